// Stand-in for the Mobile Ads SDK's IAppEventListener proxy (AdMob is not served).
package adclient;

import android.os.IBinder;

/** An app event listener in another process, reached through its binder. */
public final class AppEventListenerProxy implements AppEventListener {

    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
