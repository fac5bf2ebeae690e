// Stand-in for the AdMob client's settings manager interface (IMobileAdsSettingManager).
package n5;

import android.os.RemoteException;

/**
 * The ads service's settings manager. Here it is local: initializing it completes at once.
 */
public class b1_2 {

    public h2_2 initCallback;
    public Object adapterCreator;
    public t2_2 requestConfiguration;

    /** Sets the callback told when initialization completes. */
    public void H3(h2_2 callback) throws RemoteException {
        this.initCallback = callback;
    }

    /** Sets the mediation adapter creator. */
    public void M2(Object adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /** Sets the request configuration. */
    public void a1(t2_2 configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    /** Initializes; completion is reported to the callback. */
    public void initialize() {
        if (initCallback != null) {
            initCallback.a();
        }
    }
}
