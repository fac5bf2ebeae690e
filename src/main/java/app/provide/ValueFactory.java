package app.provide;

/** Gives a value. */
public interface ValueFactory {

    Object get();
}
