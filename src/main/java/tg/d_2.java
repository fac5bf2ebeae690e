package tg;

import java.util.concurrent.locks.LockSupport;

/**
 * A coroutine that a thread blocks on: its event loop (A) runs the coroutine's work, and the
 * thread is woken once the coroutine completes.
 */
public final class d_2 extends j1_2 {
    public final Thread blockedThread;
    public final j0_2 A;

    public d_2(Object context, Thread blockedThread, j0_2 eventLoop) {
        super(context, true);
        this.blockedThread = blockedThread;
        this.A = eventLoop;
    }

    @Override
    protected void onCompleted(Object finalState) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
