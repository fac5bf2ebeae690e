/*
 * Client call that unregisters a DateSelectListener. It removes the listener's
 * LocationListenerHolder from LocationClient.listenerMap, detaches its registration, and asks the
 * service to drop it through one of two calls chosen by the connected features. The TaskSource it
 * creates reports this call's Status through StatusCompletionListener.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.internal.ads.aa_2;

import api.ApiClient;
import apiinternal.CallSpec;
import apiinternal.ListenerHolder;
import apiinternal.ListenerKey;
import calls.ClientCall;
import client.ConnectionInfo;
import common.ServiceFeature;
import listeners.DateSelectListener;
import app.helpers.Preconditions;
import tasks.TaskSource;

public final class LocationRemoveOperation extends ClientCall {
    public final DateSelectListener listener;

    public LocationRemoveOperation(CallSpec callSpec, DateSelectListener dateSelectListener) {
        super(callSpec, 1);
        this.listener = dateSelectListener;
    }

    @Override
    public final void execute(ApiClient apiClient) {
        boolean useCallbackApi;
        LocationClient locationClient = (LocationClient) apiClient;
        DateSelectListener dateSelectListener = this.listener;
        String simpleName = DateSelectListener.class.getSimpleName();
        Preconditions.checkNotNull(dateSelectListener, "Listener must not be null");
        Preconditions.checkNotEmpty("Listener type must not be empty", simpleName);
        // The key is built from the listener and the simple class name "DateSelectListener"; a
        // holder is found only if a stored key equals this one.
        ListenerKey key = new ListenerKey(dateSelectListener, simpleName);
        TaskSource taskSource = new TaskSource();
        StatusCompletionListener statusCompletionListener = new StatusCompletionListener(this);
        // The completion listener is attached before any result can be set, so the immediate FALSE
        // path below still reports a Status.
        taskSource.task.addCompletionListener(statusCompletionListener);
        // Held across removal and the service call so a concurrent request or onDisconnected
        // cannot interleave on listenerMap.
        synchronized (locationClient.listenerMap) {
            LocationListenerHolder locationListenerHolder = (LocationListenerHolder) locationClient.listenerMap.remove(key);
            if (locationListenerHolder == null) {
                // No holder under this key: the task completes with FALSE at once and the service
                // is not called.
                taskSource.setResult(Boolean.FALSE);
            } else {
                ListenerHolder registration = locationListenerHolder.handler.getRegistration();
                registration.listener = null;
                registration.key = null;
                ConnectionInfo connectionInfo = locationClient.connectionInfo;
                ServiceFeature[] features = connectionInfo == null ? null : connectionInfo.features;
                ServiceFeature callbackFeature = null;
                // With null connectionInfo or null features the older call is used; otherwise the
                // first feature named "location_updates_with_callback" decides, and it needs
                // version 1 or higher.
                if (features != null) {
                    int length = features.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        ServiceFeature feature = features[index];
                        if ("location_updates_with_callback".equals(feature.name)) {
                            callbackFeature = feature;
                            break;
                        }
                        index++;
                    }
                }
                useCallbackApi = callbackFeature != null && callbackFeature.getVersion() >= 1;
                if (useCallbackApi) {
                    aa_2 service = (ILocationManagerService) locationClient.getService();
                    // Callback path: version-1 data with the holder in field 3, plus a
                    // BooleanResultCallback preset to TRUE written as a strong binder, sent with
                    // code 89.
                    LocationRequestUpdateData locationRequestUpdateData = new LocationRequestUpdateData(1, null, locationListenerHolder, null, null, null);
                    BooleanResultCallback callback = new BooleanResultCallback(Boolean.TRUE, taskSource);
                    Parcel parcel = service.B0();
                    ParcelHelper.writeParcelable(parcel, locationRequestUpdateData);
                    parcel.writeStrongBinder(callback);
                    service.U3(parcel, 89);
                } else {
                    aa_2 service = (ILocationManagerService) locationClient.getService();
                    ResultCallback callback = new ResultCallback(Boolean.TRUE, taskSource);
                    // Older path: a KeySetView of kind 2 carrying the holder and a kind-0
                    // ResultCallback preset to TRUE, sent with code 59, the same code the request
                    // operation's older path uses.
                    KeySetView requestData = new KeySetView(2, null, locationListenerHolder, null, null, callback, null);
                    Parcel parcel = service.B0();
                    ParcelHelper.writeParcelable(parcel, requestData);
                    service.U3(parcel, 59);
                }
            }
        }
    }
}
