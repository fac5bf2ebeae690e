package tg;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine: the job of a block that runs in a context and completes it with its result.
 */
public class Coroutine extends JobSupport implements Continuation<Object> {
    public final Object context;
    public final boolean active;

    public Coroutine(Object context, boolean active) {
        this.context = context;
        this.active = active;
    }

    @Override
    public CoroutineContext getContext() {
        return (CoroutineContext) context;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result instanceof Result.Failure ? new CompletedExceptionally(((Result.Failure) result).exception) : result);
    }

    /**
     * Starts the block with the receiver in this coroutine; start 2 (lazy) leaves it unstarted.
     * The block runs at once on this thread until it suspends or returns.
     */
    @SuppressWarnings("unchecked")
    public void start(int start, Object receiver, Object block) {
        if (start == 2) {
            return;
        }
        Object value;
        try {
            value = ((Function2<Object, Object, Object>) block).invoke(receiver, this);
        } catch (Throwable failure) {
            complete(new CompletedExceptionally(failure));
            return;
        }
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            complete(value);
        }
    }
}
