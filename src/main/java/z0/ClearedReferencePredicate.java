package z0;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * INSTANCE tells whether a weak reference has lost its referent.
 */
public final class ClearedReferencePredicate implements Function1<Object, Object> {
    public static final ClearedReferencePredicate INSTANCE = new ClearedReferencePredicate();

    private ClearedReferencePredicate() {
    }

    @Override
    public Object invoke(Object reference) {
        return ((WeakReference<?>) reference).get() == null;
    }
}
