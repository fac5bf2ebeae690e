package x0;

import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Folds over a coroutine context: INSTANCE tells whether any element of the context must be
 * copied into a child coroutine.
 */
public final class HasCopyableElementFold implements kg.Function2<Object, Object, Object> {
    public static final HasCopyableElementFold INSTANCE = new HasCopyableElementFold();

    private HasCopyableElementFold() {
    }

    @Override
    public Object invoke(Object hasCopyable, Object element) {
        return (Boolean) hasCopyable || element instanceof CopyableThreadContextElement;
    }
}
