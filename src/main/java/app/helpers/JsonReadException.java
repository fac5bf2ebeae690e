package app.helpers;

/** Reading the JSON text failed. */
public final class JsonReadException extends RuntimeException {
    public JsonReadException(Throwable cause) {
        super(cause);
    }
}
