package signals;

/**
 * An error waiting in a stream's queue.
 */
public final class ErrorSignal {
    public final Throwable error;

    public ErrorSignal(Throwable error) {
        this.error = error;
    }
}
