package app.util;

import com.google.android.gms.tasks.Tasks;

import app.tasks.PendingResult;

/** Task helpers. */
public final class TaskHelper {

    private TaskHelper() {
    }

    /** A task already completed with the result. */
    public static PendingResult completed(Object result) {
        return new PendingResult(Tasks.forResult(result));
    }
}
