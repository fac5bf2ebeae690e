package ja;

/** A lazily made component (Firebase's Provider): get() returns the instance. */
public interface Provider {

    Object get();
}
