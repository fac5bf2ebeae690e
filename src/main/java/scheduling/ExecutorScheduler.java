package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs delayed work: the scheduled executor waits out the delay, then the work goes to the
 * executor.
 */
public final class ExecutorScheduler {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorScheduler(ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
