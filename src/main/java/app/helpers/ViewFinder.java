package app.helpers;

/** Null-safe equality of two values. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
