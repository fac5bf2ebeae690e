// Stand-in for a Play services SDK internal (a value request); the SDK is not served here.
package com.google.android.gms.internal.measurement;

/** Asks the measurement SDK for a value; no measurement service is served, so the answer is null. */
public final class w0_2 implements Runnable {
    public final g1_2 sdk;
    public final e0_2 receiver;
    public final int type;

    public w0_2(g1_2 sdk, e0_2 receiver, int type) {
        this.sdk = sdk;
        this.receiver = receiver;
        this.type = type;
    }

    @Override
    public void run() {
        receiver.a(null);
    }
}
