/*
 * Service client for the location binder interface. It turns the connected IBinder into an
 * ILocationManagerService, reports the service descriptor, start action and feature list, and
 * keeps three CompactMap registries. listenerMap is read and written by the request and remove
 * operations under its own monitor. onDisconnected empties all three maps so no registration
 * survives the connection.
 */
package location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apiinternal.ConnectionListener;
import apiinternal.FailureListener;
import client.ClientSettings;
import client.ServiceClient;
import collection.CompactMap;
import common.ServiceFeature;
import support.LocationFeatures;

public final class LocationClient extends ServiceClient {
    /**
     * Maps ListenerKey to LocationListenerHolder; the request operation, the remove operation and
     * onDisconnected each touch it only while holding its monitor.
     */
    public final CompactMap listenerMap = new CompactMap();
    public final CompactMap callbackMap = new CompactMap();
    public final CompactMap sessionMap = new CompactMap();

    public LocationClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 23, clientSettings, connectionListener, failureListener);
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        ILocationManagerService service;
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface yields a same-process implementation when one exists; otherwise
            // the binder is wrapped in a new ILocationManagerService. The descriptor string
            // matches getServiceDescriptor().
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            service = localInterface instanceof ILocationManagerService ? (ILocationManagerService) localInterface : new ILocationManagerService(iBinder);
        }
        return service;
    }

    @Override
    public final ServiceFeature[] getFeatures() {
        return LocationFeatures.ALL;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final boolean isFlagEnabled() {
        return true;
    }

    @Override
    public final void onDisconnected(int cause) {
        // super runs first, then each map is cleared under its own lock, so clearing cannot
        // interleave with an operation holding that lock.
        super.onDisconnected(cause);
        synchronized (this.listenerMap) {
            this.listenerMap.clear();
        }
        synchronized (this.callbackMap) {
            this.callbackMap.clear();
        }
        synchronized (this.sessionMap) {
            this.sessionMap.clear();
        }
    }
}
