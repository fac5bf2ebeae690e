/*
 * Executor wrapper whose behaviour and field meanings depend on kind. For kinds 0 and 1, each
 * command is wrapped in a TaskRunner that runs it and then calls runNext. runNext polls the next
 * wrapper under the lock, records it in active and hands it to the underlying executor, so at most
 * one queued command is in flight and they run in FIFO order. For kind 2 the same fields instead
 * hold two TaskStates and a TaskCompletionSource, and execute forwards directly to the executor.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import app.runtime.Intrinsics;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskState;

/**
 * Kinds 0 and 1 run queued tasks one after another on the executor;
 * kind 2 forwards to the executor and reports a failed hand-off.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final Object lock;
    /**
     * For the queued kinds, this is the wrapper currently handed to the executor, or null when the
     * queue is idle; null is what lets execute start a new chain. For kind 2 it holds the
     * TaskCompletionSource.
     */
    public Object active;
    /**
     * For the queued kinds, this is a deque of wrappers that have not yet started. For kind 2 it
     * holds the executor TaskState.
     */
    public final Object queue;
    public final int kind;

    public SerialExecutor(Executor executor, TaskState latch, TaskState executorState, TaskCompletionSource deferredSource) {
        this.kind = 2;
        this.executor = executor;
        this.lock = latch;
        this.queue = executorState;
        this.active = deferredSource;
    }

    /**
     * Called from each wrapper's finally block once its command ends, and from execute when idle.
     * An empty poll sets active back to null, which marks the queue idle.
     */
    public final void runNext() {
        switch (kind) {
            case 0:
                synchronized (lock) {
                    Runnable next = (Runnable) ((Queue) queue).poll();
                    active = next;
                    if (next != null) {
                        executor.execute(next);
                    }
                    return;
                }
            default:
                startNext();
                return;
        }
    }

    public SerialExecutor(TaskExecutor executor) {
        this.kind = 0;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                synchronized (lock) {
                    ((Queue) queue).add(new TaskRunner(0, this, runnable));
                    // A new chain is started only when nothing is active; otherwise the running
                    // wrapper's finally will reach this entry. Adding and checking under one lock
                    // keeps a finishing task from slipping between the two steps.
                    if (((Runnable) active) == null) {
                        runNext();
                    }
                }
                break;
            case 1:
                enqueue(runnable);
                break;
            default:
                Executor executor = this.executor;
                TaskState latch = (TaskState) lock;
                TaskState executorState = (TaskState) queue;
                TaskCompletionSource deferredSource = (TaskCompletionSource) active;
                // If the hand-off itself throws, the state is updated before the exception is
                // rethrown. When the latch is already done, executorState is signalled; otherwise
                // deferredSource records the failure.
                try {
                    executor.execute(runnable);
                } catch (RuntimeException e) {
                    if (latch.isDone()) {
                        executorState.signal();
                    } else {
                        deferredSource.setException(e);
                    }
                    throw e;
                }
                break;
        }
    }

    /**
     * Same queue-and-start logic as kind 0, but it wraps commands with the two-argument TaskRunner
     * constructor, which produces kind 4.
     */
    private void enqueue(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        synchronized (lock) {
            ((ArrayDeque) queue).offer(new TaskRunner(this, runnable));
            if (((Runnable) active) == null) {
                runNext();
            }
        }
    }

    /**
     * Same step as kind 0 of runNext, with the queue read as an ArrayDeque.
     */
    private final void startNext() {
        synchronized (lock) {
            Object polled = ((ArrayDeque) queue).poll();
            active = (Runnable) polled;
            if (((Runnable) polled) != null) {
                executor.execute((Runnable) polled);
            }
        }
    }
}
