package signals;

/**
 * Errors that streams signal.
 */
public final class ErrorFactory {

    private ErrorFactory() {
    }

    /** A NullPointerException with the message, for a null where a value is required. */
    public static Throwable forMessage(String message) {
        return new NullPointerException(message);
    }
}
