/*
 * Holds one process-wide TaskScheduler, built when the class is initialised, on a fixed pool sized
 * to the processor count.
 */
package schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import scheduler.TaskScheduler;

/**
 * The shared schedulers.
 */
public final class SchedulerPool {
    /** Computation work: one daemon thread per processor. */
    public static final TaskScheduler DEFAULT = new TaskScheduler(Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "SchedulerPool");
                    // All pool threads share the name SchedulerPool, and as daemons they do not
                    // keep the process alive.
                    thread.setDaemon(true);
                    return thread;
                }
            }));

    private SchedulerPool() {
    }
}
