package tg;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An event loop that runs dispatched work on the thread that drives it (p), counting the
 * coroutines that use it (o adds one, f removes one).
 */
public class j0_2 extends CoroutineDispatcher {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int useCount;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
        }
    }

    public void o(boolean unconfined) {
        useCount++;
    }

    public void f(boolean unconfined) {
        useCount--;
    }

    /** Runs the next queued task; the nanoseconds to wait before the next call (0 when more wait). */
    public long p() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
        }
        if (next != null) {
            next.run();
        }
        synchronized (queue) {
            return queue.isEmpty() ? Long.MAX_VALUE : 0L;
        }
    }
}
