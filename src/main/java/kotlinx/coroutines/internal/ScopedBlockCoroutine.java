package kotlinx.coroutines.internal;

/**
 * The coroutine a scoped block runs in, as kotlinx's ScopeCoroutine: the caller's continuation
 * (completion) and the block's context.
 */
public class ScopedBlockCoroutine {

    public final Object completion;
    public final Object context;

    public ScopedBlockCoroutine(Object completion, Object context) {
        this.completion = completion;
        this.context = context;
    }
}
