/*
 * Compares two references: both null are equal, else a.equals(b) decides.
 */
package modelcheck;

/** Null-safe equality. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
