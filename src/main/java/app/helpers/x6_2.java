package app.helpers;

import kotlin.coroutines.Continuation;

/** Resumes a coroutine. */
public final class x6_2 {
    private x6_2() {
    }

    /** Resumes the continuation with the result; onCancellation is not used here. */
    @SuppressWarnings("unchecked")
    public static void a(Continuation continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
