package scheduler;

import java.util.concurrent.Executor;

/**
 * A scheduler that runs work on the threads of its executor.
 */
public class TaskScheduler implements Executor {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
