package app.helpers;

/** Precondition checks: i rejects null, l rejects a false state with the given message. */
public final class l1_2 {
    private l1_2() {
    }

    /** Throws NullPointerException when the reference is null; returns it otherwise. */
    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws IllegalStateException with the message when expression is false. */
    public static void l(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
