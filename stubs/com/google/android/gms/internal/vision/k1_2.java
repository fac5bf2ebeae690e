// Stand-in for a Play services SDK internal (a byte string); the SDK is not served here.
package com.google.android.gms.internal.vision;

/** An immutable byte string. */
public class k1_2 {
    public final byte[] bytes;

    public k1_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
