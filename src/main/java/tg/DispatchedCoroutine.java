package tg;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A coroutine dispatched to another dispatcher: its caller (completion) gets the result at once
 * when it is ready (getResult), or is resumed with it later.
 */
public final class DispatchedCoroutine extends Coroutine {
    public final Object completion;
    private boolean waiting;

    public DispatchedCoroutine(Object completion, Object context) {
        super(context, true);
        this.completion = completion;
    }

    /** The result when complete (a failure is thrown); otherwise the caller suspends. */
    public Object getResult() {
        synchronized (this) {
            if (isActive()) {
                waiting = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        Object state = getState();
        if (state instanceof CompletedExceptionally) {
            AppThrow.sneaky(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCompleted(Object finalState) {
        synchronized (this) {
            if (!waiting) {
                return;
            }
        }
        ((Continuation<Object>) completion).resumeWith(finalState instanceof CompletedExceptionally
                ? new Result.Failure(((CompletedExceptionally) finalState).cause) : finalState);
    }

    /** Throws a checked throwable without declaring it. */
    private static final class AppThrow {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> void sneaky(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
