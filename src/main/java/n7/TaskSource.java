package n7;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task completion source (gms {@code TaskCompletionSource}); {@code task} is the task it completes.
 */
public final class TaskSource {

    public final TaskCompletionSource source = new TaskCompletionSource();
    public final t task = new t(source.getTask());

    public final void setResult(Object result) {
        source.setResult(result);
    }

    /** Completes the task with the result unless it has completed already (trySetResult). */
    public final boolean trySetResult(Object result) {
        return source.trySetResult(result);
    }

    public final void setException(Exception exception) {
        source.setException(exception);
    }
}
