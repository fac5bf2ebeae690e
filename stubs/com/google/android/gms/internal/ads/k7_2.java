// Stand-in for an AdMob SDK internal (collected device signals); ads are not served here.
package com.google.android.gms.internal.ads;

/** Device signals; none are collected here, so each reads empty. */
public class k7_2 {
    public String u0() {
        return "";
    }

    public String t0() {
        return "";
    }

    public int h0() {
        return 0;
    }

    public boolean e0() {
        return false;
    }
}
