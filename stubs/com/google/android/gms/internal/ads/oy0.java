// Stand-in for an AdMob SDK internal (an empty collection); ads are not served here.
package com.google.android.gms.internal.ads;

public class oy0 {
    public static final oy0 B = new oy0();
}
