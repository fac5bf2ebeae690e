// Stand-in for an AdMob SDK internal (the ads configuration builder); ads are not served here.
package com.google.android.gms.internal.ads;

/** A configuration builder; it holds no settings of its own. */
public class qk {
    public qk() {
    }
}
