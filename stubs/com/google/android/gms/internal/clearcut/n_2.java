// Stand-in for a Play services SDK internal (a byte string); the SDK is not served here.
package com.google.android.gms.internal.clearcut;

/** An immutable byte string. */
public class n_2 {
    public final byte[] bytes;

    public n_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
