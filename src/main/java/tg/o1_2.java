package tg;

/**
 * A coroutine started in its caller's frame: the caller (completion) takes the result that starting
 * it hands back.
 */
public final class o1_2 extends j1_2 {
    public final Object completion;

    public o1_2(Object completion, Object context) {
        super(context, true);
        this.completion = completion;
    }
}
