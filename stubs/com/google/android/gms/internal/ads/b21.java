// Stand-in for an AdMob SDK internal (the key template registry); ads are not served here.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The registry of key templates by name; no crypto SDK registers any here. */
public final class b21 {
    public static final AtomicReference a = new AtomicReference();
    public static final Map d = new HashMap();
}
