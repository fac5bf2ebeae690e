package executors;

/** The shared executor's state: a lock object its tasks synchronise on. */
public final class ExecutorState {
    public static final Object marker = new Object();

    private ExecutorState() {
    }
}
