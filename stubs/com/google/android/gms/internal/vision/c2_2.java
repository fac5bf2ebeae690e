// Stand-in for a Play services SDK internal (the protobuf charset); the SDK is not served here.
package com.google.android.gms.internal.vision;

import java.nio.charset.Charset;

/** The charset of protobuf strings. */
public final class c2_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
