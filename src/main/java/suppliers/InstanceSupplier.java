package suppliers;

/**
 * Provides an instance when asked.
 */
public interface InstanceSupplier {
    Object provide();
}
