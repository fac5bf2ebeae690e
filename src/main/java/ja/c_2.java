package ja;

/** A lazily made component (Firebase's Provider): get() returns the instance. */
public interface c_2 {

    Object get();
}
