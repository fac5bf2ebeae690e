package bg;

/**
 * Kotlin's intrinsics under their other shortened names: a areEqual, e
 * checkNotNullExpressionValue, f checkNotNullParameter, g checkNotNull, h the merged context of a
 * coroutine, j sanitizeStackTrace.
 */
public final class c_2 {

    private c_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * The context a coroutine runs in: the original context with the added one's elements, an
     * added element replacing the original's element of the same key. isNewCoroutine tells a
     * new coroutine from withContext; the app has no elements that are copied differently for
     * the two.
     */
    public static kotlin.coroutines.CoroutineContext h(kotlin.coroutines.CoroutineContext original,
            kotlin.coroutines.CoroutineContext added, boolean isNewCoroutine) {
        return original.plus(added);
    }

    public static <T extends Throwable> T j(String classNameToDrop, T throwable) {
        return Intrinsics.j(classNameToDrop, throwable);
    }
}
