package t9;

import java.util.concurrent.Callable;

import n7.i_2;

/**
 * Runs a callable and completes the task source with its value, or with the exception it threw.
 */
public final class TaskRunnable implements Runnable {
    public final Callable callable;
    public final i_2 source;
    public final int kind;

    public TaskRunnable(Callable callable, i_2 source, int kind) {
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
