// Stand-in for an AdMob SDK internal (touch and click counters); ads are not served here.
package com.google.android.gms.internal.ads;

/** Counters of touches, clicks and views. */
public class e_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
