package tg;

import java.util.concurrent.CancellationException;

/**
 * A job and its state: incomplete ({@link o0_2}) until it completes with a value or fails with a
 * {@link q_2}.
 */
public class b1_2 implements s0_2 {
    /** The incomplete state. */
    private static final class Active implements o0_2 {
    }

    private volatile Object state = new Active();

    /** The current state. */
    public Object w() {
        return state;
    }

    @Override
    public boolean b() {
        return state instanceof o0_2;
    }

    /** Why the job is no longer active, as a CancellationException. */
    public CancellationException r() {
        Object current = state;
        if (current instanceof q_2) {
            Throwable failure = ((q_2) current).a;
            if (failure instanceof CancellationException) {
                return (CancellationException) failure;
            }
            CancellationException exception = new CancellationException("Job was cancelled");
            exception.initCause(failure);
            return exception;
        }
        return new CancellationException(current instanceof o0_2 ? "Job is still active"
                : "Job has completed normally");
    }

    /** Cancels the job with the cause; false when it had completed already. */
    public boolean k(Throwable cause) {
        return complete(new q_2(cause));
    }

    /** Completes the job with the result; a wrapped failure makes it fail. */
    public void f(Object result) {
        complete(result instanceof bg.Failure ? new q_2(((bg.Failure) result).exception) : result);
    }

    /** Moves to the final state once; later calls change nothing. */
    protected boolean complete(Object finalState) {
        synchronized (this) {
            if (!(state instanceof o0_2)) {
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
