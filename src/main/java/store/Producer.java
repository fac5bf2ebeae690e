package store;

/**
 * Produces one value when asked (inside a store transaction, for example).
 */
public interface Producer {
    Object produce();
}
