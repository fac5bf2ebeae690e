package gg;

import app.util2.Continuation;
import bg.Unit;

/** A suspending lambda of the given arity; {@link #create} makes its frame for one call. */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A new frame of this lambda for the argument and the caller's continuation. */
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }
}
