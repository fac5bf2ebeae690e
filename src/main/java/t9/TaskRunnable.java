package t9;

import java.util.concurrent.Callable;

import n7.TaskSource;

/**
 * Runs a callable and completes the task source with its value, or with the exception it threw.
 */
public final class TaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskSource source;
    public final int kind;

    public TaskRunnable(Callable callable, TaskSource source, int kind) {
        this.callable = callable;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
