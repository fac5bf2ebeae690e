package tg;

/**
 * The event loop of each thread.
 */
public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    /** This thread's event loop, made on first use. */
    public static EventLoop getEventLoop() {
        EventLoop loop = LOOP.get();
        if (loop == null) {
            loop = new EventLoop();
            LOOP.set(loop);
        }
        return loop;
    }
}
