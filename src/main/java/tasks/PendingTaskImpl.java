package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link PendingTask} completed through its {@link TaskSource}.
 */
public final class PendingTaskImpl extends PendingTask {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final List<CompletionListener> listeners = new ArrayList<>();

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public PendingTask addCompletionListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** Completes the task once; later calls return false and change nothing. */
    boolean finish(Object result, Exception exception, boolean canceled) {
        List<CompletionListener> toTell;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : toTell) {
            listener.onComplete(this);
        }
        return true;
    }
}
