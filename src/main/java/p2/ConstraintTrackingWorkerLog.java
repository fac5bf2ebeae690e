package p2;

/**
 * Log tag of the constraint tracking worker.
 */
public final class ConstraintTrackingWorkerLog {

    public static final String TAG = "WM-ConstraintTrkngWrk";

    private ConstraintTrackingWorkerLog() {
    }
}
