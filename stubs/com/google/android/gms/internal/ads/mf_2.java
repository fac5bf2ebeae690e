// Stand-in for an AdMob SDK internal (the ads loading flags); ads are not served here.
package com.google.android.gms.internal.ads;

/** Flags of the ads loading path; both off here. */
public final class mf_2 {
    public static final af_2 a = () -> Boolean.FALSE;
    public static final af_2 b = () -> Boolean.FALSE;
}
