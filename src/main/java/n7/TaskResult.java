package n7;

/**
 * A task's result side (gms {@code Task}).
 */
public abstract class TaskResult {

    /** True when the task completed with a result. */
    public abstract boolean isSuccessful();

    /** The task's result; throws when the task has not succeeded. */
    public abstract Object getResult();
}
