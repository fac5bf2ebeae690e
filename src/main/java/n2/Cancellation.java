package n2;

/**
 * The state a future holds once it has been cancelled.
 */
public final class Cancellation {

    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
