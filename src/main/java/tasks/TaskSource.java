package tasks;

/**
 * Completes its {@link #task} with a result, a failure or a cancellation.
 */
public final class TaskSource {
    public final PendingTaskImpl task = new PendingTaskImpl();

    /** Throws IllegalStateException when the task is complete already. */
    public void setResult(Object result) {
        if (!task.finish(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Throws IllegalStateException when the task is complete already. */
    public void setException(Exception exception) {
        if (!task.finish(null, exception, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.finish(result, null, false);
    }

    public boolean cancel() {
        return task.finish(null, null, true);
    }
}
