package scheduling;

import app.codec.FieldWriter;

/**
 * Kind 2: once its delay has passed, hands the runnable to the scheduler's executor.
 */
public final class RunnableTask implements Runnable {
    public final ExecutorScheduler scheduler;
    public final Runnable runnable;
    public final FieldWriter fieldWriter;
    public final int kind;

    public RunnableTask(ExecutorScheduler scheduler, Runnable runnable, FieldWriter fieldWriter, int kind) {
        this.scheduler = scheduler;
        this.runnable = runnable;
        this.fieldWriter = fieldWriter;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.executor.execute(runnable);
    }
}
