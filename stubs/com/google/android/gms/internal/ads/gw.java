// Stand-in for an AdMob SDK internal (the ad component graph); ads are not served here.
package com.google.android.gms.internal.ads;

/** The ad component graph: the providers its children read. */
public class gw {
    public aw e;
    public te1 h;
    public oe1 z;
    public te1 E;
    public te1 g0;
    public te1 h0;
}
