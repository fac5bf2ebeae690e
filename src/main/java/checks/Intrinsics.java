/*
 * Forwards to Kotlin's own checkNotNullParameter, which throws when value is null, naming
 * paramName.
 */
package checks;

/** Kotlin's parameter null check. */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
