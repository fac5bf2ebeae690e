package tasks;

/**
 * The result of an asynchronous operation, once it completes.
 */
public abstract class PendingTask {

    public abstract boolean isComplete();

    /** Completed with a result, neither failed nor cancelled. */
    public abstract boolean isSuccessful();

    /** The result; throws IllegalStateException before completion and when the task failed. */
    public abstract Object getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    /** The listener is told on completion (at once when the task is complete already). */
    public abstract PendingTask addCompletionListener(CompletionListener listener);
}
