package tg;

import java.util.concurrent.locks.LockSupport;

/**
 * A coroutine that a thread blocks on: its event loop runs the coroutine's work, and the
 * thread is woken once the coroutine completes.
 */
public final class BlockingCoroutine extends Coroutine {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(Object context, Thread blockedThread, EventLoop eventLoop) {
        super(context, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected void onCompleted(Object finalState) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
