package app.errors;

/** Rethrows a failure as it is when unchecked, else wrapped in a RuntimeException. */
public final class ExceptionPropagation {
    private ExceptionPropagation() {
    }

    public static RuntimeException propagate(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
