package tg;

/**
 * The last resort for an uncaught coroutine exception: the current thread's uncaught exception
 * handler.
 */
public final class CoroutineExceptionFallback {

    private CoroutineExceptionFallback() {
    }

    public static void handle(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
