package app.callbacks;

import java.util.concurrent.Executor;

/** Runs one success or failure callback of a task on its executor once the task completes. */
public final class CallbackRunner {
    public final Executor executor;
    public final SuccessCallback success;
    public final FailureCallback failure;

    public CallbackRunner(Executor executor, SuccessCallback success) {
        this.executor = executor;
        this.success = success;
        this.failure = null;
    }

    public CallbackRunner(Executor executor, FailureCallback failure) {
        this.executor = executor;
        this.success = null;
        this.failure = failure;
    }

    /** Called when the task is complete: the matching callback runs, the other is skipped. */
    public final void onComplete(boolean successful, Object result, Exception error) {
        if (successful && success != null) {
            executor.execute(() -> success.onSuccess(result));
        } else if (!successful && failure != null) {
            executor.execute(() -> failure.onFailure(error));
        }
    }
}
