/*
 * Runs submitted tasks on a fixed-size pool of daemon threads named by the subclass, for example
 * RxSingleScheduler-1 for a one-thread pool.
 */
package app.providers.core;

import app.scheduling.TaskScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** A shared scheduler over a pool of named threads. */
public class ResolvedProvider extends TaskScheduler {

    public final ExecutorService executor;

    public ResolvedProvider(final String threadName, int threads) {
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, runnable -> {
            // Each new thread takes the next counter value, so names run -1, -2 and so on; daemon
            // threads do not keep the JVM alive.
            Thread thread = new Thread(runnable, threadName + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
