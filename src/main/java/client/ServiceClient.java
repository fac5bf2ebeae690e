/*
 * Holds what a client needs to reach a Play services service: context, looper, service id,
 * settings and two listeners, all fixed at construction, plus the connection state made of the
 * bound interface and connectionInfo. Subclasses supply the binder conversion, features, minimum
 * APK version, descriptor, start action and flag. getService hands out the bound interface and
 * throws while none is held. onDisconnected clears both pieces of state, so later getService calls
 * throw again.
 */
package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;
import apiinternal.ConnectionListener;
import apiinternal.FailureListener;
import common.ServiceFeature;

/**
 * A client bound to a Google Play services service. No such service exists here, so it never
 * connects: connectionInfo stays null and getService() fails.
 */
public abstract class ServiceClient implements ApiClient {

    public final Context context;

    public final Looper looper;

    public final int serviceId;

    public final ClientSettings clientSettings;

    public final ConnectionListener connectionListener;

    public final FailureListener failureListener;

    /**
     * Cleared to null by onDisconnected together with service.
     */
    public ConnectionInfo connectionInfo;

    /**
     * Private, so subclasses reach it only through getService.
     */
    private IInterface service;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionListener connectionListener, FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract ServiceFeature[] getFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean isFlagEnabled();

    /** The connected service; throws when not connected. */
    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    /** The service connection is gone. */
    public void onDisconnected(int cause) {
        service = null;
        connectionInfo = null;
    }
}
