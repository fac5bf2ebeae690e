/*
 * Immutable pair of an error message and the exception it came from.
 */
package com.brilarix.smartnotes.ui.note;

public final class ErrorInfo {
    public final Exception error;
    public final String message;

    public ErrorInfo(String message, Exception error) {
        this.message = message;
        this.error = error;
    }
}
