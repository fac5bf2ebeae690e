package app.helpers;

/** Starts a coroutine block in the caller's frame, without dispatching. */
public final class UndispatchedStart {
    private UndispatchedStart() {
    }

    /**
     * Runs block with its receiver and the coroutine as its continuation; returns the block's
     * result, or the suspended marker when it suspended.
     */
    public static Object startOrReturn(Object coroutine, Object receiver, kg.Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
