// Stand-in for an AdMob SDK internal (the request's version info); ads are not served here.
package com.google.android.gms.internal.ads;

public class ub_2 {
    public final int kind;

    public ub_2(int kind) {
        this.kind = kind;
    }
}
