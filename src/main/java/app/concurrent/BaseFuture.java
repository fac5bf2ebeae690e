package app.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose value is set once (compare-and-set from null). A Failure value holds an
 * exception, a Cancelled value a cancellation; complete wakes the threads waiting in get.
 */
public abstract class BaseFuture<V> implements Future<V> {
    /** Compare-and-set on the value field. */
    public static final Helper helper = new Helper();

    /** Stands for a null result, so null keeps meaning "not set yet". */
    public static final Object NULL = new Object();

    public volatile Object value;

    /** Value of a cancelled future. */
    public static final class Cancelled {
        public final boolean interrupted;

        public Cancelled(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    public static final class Helper {
        private final AtomicReferenceFieldUpdater<BaseFuture, Object> updater =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return updater.compareAndSet(future, expect, update);
        }
    }

    /** Wakes every thread waiting for the future. */
    public static void complete(BaseFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public boolean set(V result) {
        if (helper.casValue(this, null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (helper.casValue(this, null, new Cancelled(mayInterruptIfRunning))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancelled;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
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

    @SuppressWarnings("unchecked")
    private V report(Object result) throws ExecutionException {
        if (result instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL ? null : (V) result;
    }
}
