/*
 * Static forwarders to Kotlin's runtime null checks, which throw when a parameter or platform
 * expression is null, and to its exception for reading a lateinit property before it is set.
 */
package app.runtime;

/** The null checks that Kotlin-compiled code makes (kotlin.jvm.internal.Intrinsics). */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
