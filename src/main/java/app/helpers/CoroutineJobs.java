package app.helpers;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Cancels the coroutine job that runs a worker's work. */
public final class CoroutineJobs {
    private CoroutineJobs() {
    }

    /** Cancels the job without a cause; anything that is not a job (or null) is left alone. */
    public static void cancel(Object job) {
        if (job instanceof Job) {
            ((Job) job).cancel((CancellationException) null);
        }
    }
}
