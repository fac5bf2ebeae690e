// Stand-in for an AdMob SDK internal (a loaded interstitial ad); ads are not served here.
package com.google.android.gms.internal.ads;

/** A loaded interstitial ad; c is its remote delegate (none here). */
public class wj extends q5.a_2 {
    public n5.i0_2 c;
}
