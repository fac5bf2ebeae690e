package app.inject;

/** Provides a value when asked. */
public interface ModelDescriptor {
    Object get();
}
