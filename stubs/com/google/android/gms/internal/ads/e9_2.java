// Stand-in for an AdMob SDK internal (view timing data); ads are not served here.
package com.google.android.gms.internal.ads;

/** View timing: start a, end b, first frame c, whether measured d. */
public class e9_2 {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
