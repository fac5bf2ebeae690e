package app.concurrent;

/** The value a future holds when it failed: the exception. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException("exception");
        }
        this.exception = exception;
    }
}
