package n2;

/**
 * The state a future holds once it has been cancelled.
 */
public final class a_2 {

    public final boolean wasInterrupted;
    public final Throwable cause;

    public a_2(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
