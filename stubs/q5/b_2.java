// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads is not served).
package q5;

import g5.k_2;

/**
 * Told how an interstitial load ended: l with the error, or m with the loaded ad.
 */
public abstract class b_2 {

    /** The load failed. */
    public void l(k_2 error) {
    }

    /** The ad loaded. */
    public void m(Object ad) {
    }
}
