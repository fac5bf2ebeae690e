package tg;

/**
 * A coroutine started lazily: its block waits until the coroutine is started.
 */
public final class LazyCoroutine extends Coroutine {
    public final Object block;

    public LazyCoroutine(Object context, Object block) {
        super(context, false);
        this.block = block;
    }
}
