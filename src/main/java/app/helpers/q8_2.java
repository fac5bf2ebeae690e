package app.helpers;

/** Starts a coroutine block in the caller's frame, without dispatching. */
public final class q8_2 {
    private q8_2() {
    }

    /**
     * Runs block with its receiver and the coroutine as its continuation; returns the block's
     * result, or the suspended marker when it suspended.
     */
    public static Object i(Object coroutine, Object receiver, kg.Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
