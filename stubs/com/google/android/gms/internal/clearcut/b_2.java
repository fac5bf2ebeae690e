// Stand-in for a Play services SDK internal (a cached flag store); the SDK is not served here.
package com.google.android.gms.internal.clearcut;

import java.util.ArrayList;
import java.util.List;

/** A cached configuration: d locks it, e is the cached value, f the change listeners. */
public class b_2 {
    public final Object d = new Object();
    public volatile Object e;
    public final List f = new ArrayList();

    /** Tells the listeners that the configuration changed; with no service, there are none to tell. */
    public static void a(b_2 store) {
        synchronized (store) {
            store.f.clear();
        }
    }
}
