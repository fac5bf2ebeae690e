package tg;

/**
 * The final state of a coroutine that failed: its throwable (cause).
 */
public final class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
