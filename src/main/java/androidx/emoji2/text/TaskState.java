package androidx.emoji2.text;

/**
 * A task's state: lock is its lock, complete whether it is complete, listeners its listener
 * dispatcher; isSuccessful tells success, getException gives the failure, getResult the result,
 * flushListeners flushes listeners.
 */
public class TaskState {

    public final Object lock = new Object();
    public boolean complete;
    public Object listeners;
    private Object result;
    private Exception failure;

    /** Completes the task with a result. */
    public void setResult(Object value) {
        synchronized (lock) {
            result = value;
            complete = true;
        }
    }

    /** Completes the task with a failure. */
    public void setException(Exception error) {
        synchronized (lock) {
            failure = error;
            complete = true;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && failure == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return failure;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** Hands the completion to the listeners when the task is complete. */
    public void flushListeners() {
        synchronized (lock) {
            if (!complete || listeners == null) {
                return;
            }
        }
        if (listeners instanceof Runnable) {
            ((Runnable) listeners).run();
        }
    }
}
