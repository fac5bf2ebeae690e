package z0;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * E tells whether a weak reference has lost its referent.
 */
public final class a_2 implements Function1<Object, Object> {
    public static final a_2 E = new a_2();

    private a_2() {
    }

    @Override
    public Object invoke(Object reference) {
        return ((WeakReference<?>) reference).get() == null;
    }
}
