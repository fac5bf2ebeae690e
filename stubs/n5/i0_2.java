// Stand-in for the AdMob client's interstitial ad interface (IInterstitialAd).
package n5;

import android.os.RemoteException;

/**
 * A loaded interstitial: X1 sets its full-screen content callback.
 */
public class i0_2 {

    public r_2 contentCallback;

    public void X1(r_2 callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
