// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served).
package q5;

import android.content.Context;

import g5.e_2;
import g5.k_2;

/**
 * A full-screen interstitial ad. No ad service exists here, so every load ends with "no fill".
 */
public abstract class a_2 {

    /** Loads an interstitial for the ad unit; the callback is told the load failed with no fill. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.l(k_2.noFill());
    }

    /** Shows the ad over the activity; a stand-in ad is never loaded, so nothing shows. */
    public void show(android.app.Activity activity) {
    }
}
