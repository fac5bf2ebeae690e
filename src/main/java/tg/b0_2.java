package tg;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A coroutine dispatched to another dispatcher: its caller (completion) gets the result at once
 * when it is ready (O), or is resumed with it later.
 */
public final class b0_2 extends j1_2 {
    public final Object completion;
    private boolean waiting;

    public b0_2(Object completion, Object context) {
        super(context, true);
        this.completion = completion;
    }

    /** The result when complete (a failure is thrown); otherwise the caller suspends. */
    public Object O() {
        synchronized (this) {
            if (b()) {
                waiting = true;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        Object state = w();
        if (state instanceof q_2) {
            AppThrow.sneaky(((q_2) state).a);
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
        ((Continuation<Object>) completion).resumeWith(finalState instanceof q_2
                ? new Result.Failure(((q_2) finalState).a) : finalState);
    }

    /** Throws a checked throwable without declaring it. */
    private static final class AppThrow {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> void sneaky(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
