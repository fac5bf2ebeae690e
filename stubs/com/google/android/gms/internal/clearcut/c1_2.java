// Stand-in for a Play services SDK internal (a protobuf message); the SDK is not served here.
package com.google.android.gms.internal.clearcut;

/** A protobuf message: its serialized form. */
public abstract class c1_2 {
    public abstract byte[] toByteArray();
}
