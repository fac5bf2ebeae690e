package app.helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Creates coroutines from suspending blocks (kotlin.coroutines.intrinsics). */
public final class l9_2 {
    private l9_2() {
    }

    /** A not yet started coroutine that runs block with receiver and completes completion. */
    @SuppressWarnings("unchecked")
    public static Continuation b(Object completion, Object receiver, final kg.Function2 block) {
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (r, c) -> block.invoke(r, c);
        return IntrinsicsKt.createCoroutineUnintercepted(body, receiver, (Continuation) completion);
    }

    /** The continuation as its context's dispatcher runs it. */
    public static Continuation h(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
