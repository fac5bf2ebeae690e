package app.helpers;

import java.io.IOException;

/** The input is not well-formed JSON. */
public final class BadJsonInputException extends IOException {
    public BadJsonInputException(String message) {
        super(message);
    }
}
