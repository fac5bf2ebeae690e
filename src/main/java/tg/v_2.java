package tg;

/**
 * The last resort for an uncaught coroutine exception: the current thread's uncaught exception
 * handler.
 */
public final class v_2 {

    private v_2() {
    }

    public static void a(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
