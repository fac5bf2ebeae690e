// Stand-in for an AdMob SDK internal (the first signals source); ads are not served here.
package com.google.android.gms.internal.ads;

/** Gives empty device signals. */
public class tt0 implements vt0 {
    @Override
    public k7_2 a() {
        return new k7_2();
    }
}
