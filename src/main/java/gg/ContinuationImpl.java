package gg;

import app.util2.Continuation;

/**
 * The frame of a suspending function: it keeps the continuation to resume when done, and
 * {@link #invokeSuspend} runs the function on from its last suspension point.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the function on with the result of the call it waited for. */
    public abstract Object invokeSuspend(Object result) throws Throwable;
}
