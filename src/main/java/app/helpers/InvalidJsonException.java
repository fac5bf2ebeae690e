package app.helpers;

/** The JSON text does not have the expected shape. */
public final class InvalidJsonException extends RuntimeException {
    public InvalidJsonException() {
        super();
    }

    public InvalidJsonException(Throwable cause) {
        super(cause);
    }
}
