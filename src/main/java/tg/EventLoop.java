package tg;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An event loop that runs dispatched work on the thread that drives it (processNextEvent), counting
 * the coroutines that use it (incrementUseCount adds one, decrementUseCount removes one).
 */
public class EventLoop extends CoroutineDispatcher {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int useCount;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
        }
    }

    public void incrementUseCount(boolean unconfined) {
        useCount++;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount--;
    }

    /** Runs the next queued task; the nanoseconds to wait before the next call (0 when more wait). */
    public long processNextEvent() {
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
