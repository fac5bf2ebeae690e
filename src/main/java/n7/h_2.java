package n7;

/**
 * A task's result side (gms {@code Task}): {@code k()} is isSuccessful, {@code h()} is getResult.
 */
public abstract class h_2 {

    /** True when the task completed with a result. */
    public abstract boolean k();

    /** The task's result; throws when the task has not succeeded. */
    public abstract Object h();
}
