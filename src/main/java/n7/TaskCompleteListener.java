package n7;

/**
 * Completion listener of a task (gms {@code OnCompleteListener}).
 */
public interface TaskCompleteListener {

    /** Called once the task has completed, successfully or not. */
    void onComplete(TaskResult task);
}
