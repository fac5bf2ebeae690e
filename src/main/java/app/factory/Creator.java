package app.factory;

/** Creates a new object each time it is asked. */
public interface Creator {
    Object create();
}
