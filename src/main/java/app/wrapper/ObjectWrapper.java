package app.wrapper;

/** Wraps an object handed across a module boundary (ObjectWrapper). */
public final class ObjectWrapper {

    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
