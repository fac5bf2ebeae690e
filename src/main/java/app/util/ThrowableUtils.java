package app.util;

/** Throwable helpers. */
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /** Records suppressed as suppressed by failure. */
    public static void addSuppressed(Throwable failure, Throwable suppressed) {
        failure.addSuppressed(suppressed);
    }
}
