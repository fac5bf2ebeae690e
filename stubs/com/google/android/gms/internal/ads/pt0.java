// Stand-in for an AdMob SDK internal (the signals collector settings); ads are not served here.
package com.google.android.gms.internal.ads;

/** Settings of the signals collector: version, whether to collect at once, services version. */
public class pt0 {
    public String a = "";
    public boolean b;
    public String c = "";
}
