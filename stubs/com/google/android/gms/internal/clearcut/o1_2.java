// Stand-in for a Play services SDK internal (a protobuf message schema); the SDK is not served here.
package com.google.android.gms.internal.clearcut;

/** Writes a message's fields through a field writer. */
public interface o1_2 {
    void d(Object message, Object writer);
}
