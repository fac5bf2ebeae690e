package store;

/**
 * Thrown when a store cannot be reached or locked in time.
 */
public class StoreException extends RuntimeException {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
