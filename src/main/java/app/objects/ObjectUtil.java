/*
 * Null-tolerant equality helper that defers to Objects.equals; cannot be instantiated.
 */
package app.objects;

import java.util.Objects;

/** Object helpers. */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
