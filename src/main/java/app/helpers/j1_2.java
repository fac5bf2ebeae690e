package app.helpers;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Coroutine job helper: b cancels the job that runs a worker's work. */
public final class j1_2 {
    private j1_2() {
    }

    /** Cancels the job without a cause; anything that is not a job (or null) is left alone. */
    public static void b(Object job) {
        if (job instanceof Job) {
            ((Job) job).cancel((CancellationException) null);
        }
    }
}
