package kotlinx.coroutines.internal;

/**
 * kotlinx's ScopeCoroutine under its shortened name: the coroutine a scoped block runs in, with
 * the caller's continuation (completion) and the block's context.
 */
public class ScopedBlockCoroutine {

    public final Object completion;
    public final Object context;

    public ScopedBlockCoroutine(Object completion, Object context) {
        this.completion = completion;
        this.context = context;
    }
}
