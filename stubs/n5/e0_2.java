// Stand-in for the AdMob client's ad loader builder (IAdLoaderBuilder).
package n5;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Collects the native ad listeners of a loader, then builds the loader. With no ad service here,
 * the built loader serves no ads ("no fill"), so the listeners are never called.
 */
public final class e0_2 {

    public final String adUnitId;
    public final ArrayList nativeAdListeners = new ArrayList();

    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Adds a native ad loaded listener. */
    public void o1(Object listener) throws RemoteException {
        nativeAdListeners.add(listener);
    }

    /** Builds the loader. */
    public b0_2 b() throws RemoteException {
        return new m2_2(new n2_2());
    }
}
