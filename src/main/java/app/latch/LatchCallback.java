package app.latch;

import java.util.concurrent.CountDownLatch;

/**
 * Releases a waiting thread once a task has finished, whatever its outcome.
 */
public class LatchCallback {

    public final int kind;
    public final Object latch = new CountDownLatch(1);

    public LatchCallback(int kind) {
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    public void onFailure(Exception e) {
        ((CountDownLatch) latch).countDown();
    }
}
