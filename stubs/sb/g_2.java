// Stand-in for ML Kit's MlKitContext, its component registry (ML Kit is not served).
package sb;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out ML Kit's components by class; here the translation model manager (rb.e_2), whose
 * providers know the translation models (ub.b_2) through tb.e_2.
 */
public final class g_2 {
    private static g_2 instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private g_2() {
        Map<Object, Object> providers = new HashMap<>();
        final tb.e_2 modelManager = new tb.e_2();
        providers.put(ub.b_2.class, (ja.Provider) () -> modelManager);
        components.put(rb.e_2.class, new rb.e_2(providers));
    }

    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** The component of the class; null when there is none. */
    public Object a(Class<?> componentClass) {
        return components.get(componentClass);
    }
}
