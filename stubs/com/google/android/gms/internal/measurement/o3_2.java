// Stand-in for a Play services SDK internal (the flag version counter); the SDK is not served here.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts configuration changes, so cached flag values know when to reload. */
public final class o3_2 {
    public static final AtomicInteger h = new AtomicInteger();
}
