package tg;

/**
 * A coroutine started in its caller's frame: the caller (completion) takes the result that starting
 * it hands back.
 */
public final class UndispatchedCoroutine extends Coroutine {
    public final Object completion;

    public UndispatchedCoroutine(Object completion, Object context) {
        super(context, true);
        this.completion = completion;
    }
}
