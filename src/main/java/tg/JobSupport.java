package tg;

import java.util.concurrent.CancellationException;

/**
 * A job and its state: incomplete ({@link Incomplete}) until it completes with a value or fails with a
 * {@link CompletedExceptionally}.
 */
public class JobSupport implements CoroutineJob {
    /** The incomplete state. */
    private static final class Active implements Incomplete {
    }

    private volatile Object state = new Active();

    /** The current state. */
    public Object getState() {
        return state;
    }

    @Override
    public boolean isActive() {
        return state instanceof Incomplete;
    }

    /** Why the job is no longer active, as a CancellationException. */
    public CancellationException getCancellationException() {
        Object current = state;
        if (current instanceof CompletedExceptionally) {
            Throwable failure = ((CompletedExceptionally) current).cause;
            if (failure instanceof CancellationException) {
                return (CancellationException) failure;
            }
            CancellationException exception = new CancellationException("Job was cancelled");
            exception.initCause(failure);
            return exception;
        }
        return new CancellationException(current instanceof Incomplete ? "Job is still active"
                : "Job has completed normally");
    }

    /** Cancels the job with the cause; false when it had completed already. */
    public boolean cancel(Throwable cause) {
        return complete(new CompletedExceptionally(cause));
    }

    /** Completes the job with the result; a wrapped failure makes it fail. */
    public void completeWith(Object result) {
        complete(result instanceof bg.Failure ? new CompletedExceptionally(((bg.Failure) result).exception) : result);
    }

    /** Moves to the final state once; later calls change nothing. */
    protected boolean complete(Object finalState) {
        synchronized (this) {
            if (!(state instanceof Incomplete)) {
                return false;
            }
            state = finalState;
        }
        onCompleted(finalState);
        return true;
    }

    /** Called once the job has completed. */
    protected void onCompleted(Object finalState) {
    }
}
