// Stand-in for a Play services SDK internal (the measurement SDK); the SDK is not served here.
package com.google.android.gms.internal.measurement;

/** The measurement SDK: runs its requests in order on its own thread. */
public class g1_2 {
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the request. */
    public void b(Runnable request) {
        executor.execute(request);
    }
}
