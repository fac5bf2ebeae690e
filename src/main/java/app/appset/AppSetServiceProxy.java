package app.appset;

import android.os.IBinder;

/** The app set service on the other side of remote. */
public final class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
