package shutdown;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Run as a JVM shutdown hook: lets the executor finish its queued work for up to 2 time units,
 * then stops it.
 */
public final class ShutdownTask implements Runnable {
    public final String name;
    public final ExecutorService executor;
    public final TimeUnit timeUnit;

    public ShutdownTask(String name, ExecutorService executor, TimeUnit timeUnit) {
        this.name = name;
        this.executor = executor;
        this.timeUnit = timeUnit;
    }

    @Override
    public void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2L, timeUnit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
