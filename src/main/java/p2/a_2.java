package p2;

/**
 * Log tag of the constraint tracking worker.
 */
public final class a_2 {

    public static final String a = "WM-ConstraintTrkngWrk";

    private a_2() {
    }
}
