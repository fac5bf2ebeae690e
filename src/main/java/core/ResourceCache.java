/*
 * Holds one scratch TypedValue per thread.
 */
package core;

import android.util.TypedValue;

/** ResourcesCompat's per-thread scratch TypedValue. */
public final class ResourceCache {

    /**
     * Each thread's get returns null until that thread sets a value.
     */
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    private ResourceCache() {
    }
}
