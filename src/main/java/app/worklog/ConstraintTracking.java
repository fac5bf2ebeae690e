package app.worklog;

/** The log tag of the constraint-tracking worker. */
public final class ConstraintTracking {

    public static final String TAG = "ConstraintTrkngWrkr";

    private ConstraintTracking() {
    }
}
