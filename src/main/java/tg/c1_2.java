package tg;

/**
 * A coroutine started lazily: its block waits until the coroutine is started.
 */
public final class c1_2 extends j1_2 {
    public final Object block;

    public c1_2(Object context, Object block) {
        super(context, false);
        this.block = block;
    }
}
