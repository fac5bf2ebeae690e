package resulthelpers;

import results.Failure;

/**
 * Builds result values.
 */
public final class ResultFactory {

    private ResultFactory() {
    }

    /** A failed result holding the exception. */
    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }
}
