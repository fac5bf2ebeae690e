// Stand-in for an AdMob SDK internal (the default request targeting); ads are not served here.
package com.google.android.gms.internal.ads;

public class uj {
    public static final uj a = new uj();
}
