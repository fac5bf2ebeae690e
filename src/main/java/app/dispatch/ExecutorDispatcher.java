/*
 * Collects completion callbacks and later drains them in arrival order, removing each one before
 * it runs.
 */
package app.dispatch;

import app.callbacks.CallbackRunner;

import java.util.ArrayDeque;

/** The callbacks waiting for a task; flush hands the task's outcome to each once. */
public final class ExecutorDispatcher {
    private final ArrayDeque<CallbackRunner> queue = new ArrayDeque<>();

    public final void enqueue(CallbackRunner runner) {
        synchronized (queue) {
            queue.add(runner);
        }
    }

    public final void flush(boolean successful, Object result, Exception error) {
        while (true) {
            CallbackRunner runner;
            synchronized (queue) {
                runner = queue.poll();
            }
            if (runner == null) {
                return;
            }
            // Runs outside the lock, so a callback may enqueue another one, which this same loop
            // then picks up.
            runner.onComplete(successful, result, error);
        }
    }
}
