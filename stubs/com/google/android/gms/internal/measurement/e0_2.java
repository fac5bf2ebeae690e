// Stand-in for a Play services SDK internal (a result receiver); the SDK is not served here.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Receives one answer from the measurement SDK; B0 waits for it up to the timeout. */
public class e0_2 {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile String value;

    /** Hands over the answer. */
    public void a(String answer) {
        value = answer;
        latch.countDown();
    }

    /** The answer, or null when none came within the timeout (milliseconds). */
    public String B0(long timeout) {
        try {
            latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
