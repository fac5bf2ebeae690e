package app.inject;

/** Provides an instance. */
public interface InstanceProvider {
    Object get();
}
