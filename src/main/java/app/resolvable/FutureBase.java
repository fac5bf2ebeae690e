/*
 * Implements a listenable future whose whole state is one volatile value, which stays null until
 * completion. A result is set once through Updater's compare-and-set, and then complete is called;
 * it wakes threads blocked in get and runs the queued listeners on their executors. cancel takes
 * the same path with a CancelledState. get unwraps the stored value into a result or the matching
 * exception.
 */
package app.resolvable;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.Failure;
import app.workfutures.CancelledState;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future completed once by a compare-and-set of {@link #value}: a result ({@link #NULL_VALUE}
 * standing for null), a {@link Failure} or a {@link CancelledState}. {@link #complete} wakes the
 * waiting threads and runs the listeners.
 */
public abstract class FutureBase implements ListenableFuture<Object> {

    /** Stands for a null result, so that null in value keeps meaning "not yet set". */
    public static final Object NULL_VALUE = new Object();
    public static final Updater UPDATER = new Updater();

    private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

    public volatile Object value;
    /**
     * Holds pending listener and executor pairs; guarded by the future's monitor and emptied by
     * complete.
     */
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    /** Sets the value of a future only while it is unset. */
    public static final class Updater {
        public boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the threads waiting on the future and runs its listeners once. */
    public static void complete(FutureBase future) {
        ArrayList<Object[]> pending;
        // Taking the monitor means a concurrent addListener either queues before this copy is made
        // or sees value already set and runs its listener directly.
        synchronized (future) {
            future.notifyAll();
            pending = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        // Listeners run outside the lock, so a slow or reentrant one cannot block waiters or
        // addListener.
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // While the value is unset, the pair is queued for complete. Once it is set, the
            // listener runs at once on its executor, outside the lock.
            if (value == null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Succeeds only from the unset state, so a second cancel, or a cancel after completion,
        // returns false and leaves the value unchanged.
        if (UPDATER.compareAndSetValue(this, null, new CancelledState(mayInterruptIfRunning, null))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so a spurious wakeup only shrinks the remaining wait. For
        // example, with a 100 ms timeout, a wakeup at 40 ms waits about 60 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    private static Object report(Object value) throws ExecutionException {
        // A CancelledState becomes a CancellationException carrying its cause, and a Failure
        // becomes an ExecutionException wrapping its exception. NULL_VALUE maps back to null.
        if (value instanceof CancelledState) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancelledState) value).cause);
            throw e;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL_VALUE ? null : value;
    }
}
