/*
 * One shared factory names its threads worker-1, worker-2 and so on.
 */
package runtime;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes numbered background threads.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public static final NamedThreadFactory INSTANCE = new NamedThreadFactory();

    private final AtomicInteger count = new AtomicInteger();

    private NamedThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts at 1 and gives each caller a unique number, even under concurrent
        // calls.
        Thread thread = new Thread(runnable, "worker-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
