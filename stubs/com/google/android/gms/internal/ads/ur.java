// Stand-in for an AdMob SDK internal (the ad SDK's event reporter); ads are not served here.
package com.google.android.gms.internal.ads;

/** Reports an ads event; with no ads service here, nothing is sent. */
public class ur {
    public static void j(android.content.Context context, String adUnitId, android.os.Bundle params, sw callback) {
    }
}
