// Stand-in for a Play services SDK internal (a protobuf message schema); the SDK is not served here.
package com.google.android.gms.internal.vision;

/** Writes a message's fields through a field writer. */
public interface j3_2 {
    void b(Object message, Object writer);
}
