/*
 * Holds the executor service that scheduled work is submitted to; it has no behavior of its own.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

/** Schedules work on its executor. */
public final class ExecutorScheduler {
    public final ExecutorService executor;

    public ExecutorScheduler(ExecutorService executor) {
        this.executor = executor;
    }
}
