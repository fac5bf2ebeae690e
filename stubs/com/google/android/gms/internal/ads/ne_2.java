// Stand-in for an AdMob SDK internal (the ads flag table); ads are not served here.
package com.google.android.gms.internal.ads;

/** The ads flag table: Q8 names the background loading flag; a loads the table. */
public final class ne_2 {
    public static final Object Q8 = "gads:native_ads:background";

    public static void a(android.content.Context context) {
    }
}
