/*
 * Wraps a Throwable as a serializable failure value; its equality, hash and text all come from the
 * wrapped exception.
 */
package results;

import java.io.Serializable;

/**
 * A failed result that holds its exception (Kotlin's Result.Failure).
 */
public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // With a null exception, equals and hashCode throw NullPointerException.
        return other instanceof Failure && exception.equals(((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
