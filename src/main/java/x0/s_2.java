package x0;

import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Folds over a coroutine context: D tells whether any element of the context must be copied into
 * a child coroutine.
 */
public final class s_2 implements kg.Function2<Object, Object, Object> {
    public static final s_2 D = new s_2();

    private s_2() {
    }

    @Override
    public Object invoke(Object hasCopyable, Object element) {
        return (Boolean) hasCopyable || element instanceof CopyableThreadContextElement;
    }
}
