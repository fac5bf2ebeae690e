// Stand-in for an AdMob SDK internal (a native ad adapter creator); ads are not served here.
package com.google.android.gms.internal.ads;

/** Creates mediation adapters; none exist here. */
public class bl {
    public bl() {
    }
}
