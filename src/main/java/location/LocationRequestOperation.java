/*
 * Client call that registers a ListenerHolder for location updates with a LocationRequest. It
 * wraps the holder in a type-1 LocationDispatcher and picks the callback-based or the older
 * service call from the connected features. Under listenerMap's lock it either reuses the holder
 * already stored for the key or stores a new LocationListenerHolder, then sends. The TaskSource it
 * creates reports this call's Status through StatusCompletionListener.
 */
package location;

import android.os.Build;
import android.os.Parcel;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.location.LocationRequest;

import api.ApiClient;
import apiinternal.CallSpec;
import apiinternal.ListenerHolder;
import apiinternal.ListenerKey;
import calls.ClientCall;
import client.ConnectionInfo;
import common.ServiceFeature;
import locationapi.RequestBuilder;
import tasks.TaskSource;

public final class LocationRequestOperation extends ClientCall {
    public final ListenerHolder listenerHolder;
    public final LocationRequest request;

    public LocationRequestOperation(CallSpec callSpec, ListenerHolder listenerHolder, LocationRequest locationRequest) {
        super(callSpec, 1);
        this.listenerHolder = listenerHolder;
        this.request = locationRequest;
    }

    @Override
    public final void execute(ApiClient apiClient) {
        boolean useCallbackApi;
        LocationClient locationClient = (LocationClient) apiClient;
        LocationDispatcher locationDispatcher = new LocationDispatcher(1, this.listenerHolder);
        LocationRequest locationRequest = this.request;
        TaskSource taskSource = new TaskSource();
        StatusCompletionListener statusCompletionListener = new StatusCompletionListener(this);
        taskSource.task.addCompletionListener(statusCompletionListener);
        locationClient.getClass();
        ListenerHolder registration = locationDispatcher.getRegistration();
        ListenerKey key = registration.key;
        // key.getClass() makes a null key throw NullPointerException here, before any map or
        // service work.
        key.getClass();
        ConnectionInfo connectionInfo = locationClient.connectionInfo;
        ServiceFeature[] features = connectionInfo == null ? null : connectionInfo.features;
        ServiceFeature callbackFeature = null;
        // Same lookup as the remove operation: null connectionInfo or features, no
        // "location_updates_with_callback" entry, or a version below 1 each select the older call.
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
        // Prefer the callback-based service call when the connected service supports it.
        useCallbackApi = callbackFeature != null && callbackFeature.getVersion() >= 1;
        synchronized (locationClient.listenerMap) {
            LocationListenerHolder existingHolder = (LocationListenerHolder) locationClient.listenerMap.getOrDefault(key, null);
            LocationListenerHolder locationListenerHolder;
            // Only the older path reuses an existing holder: it swaps in the new registration and
            // nulls existingHolder. On the callback path a new holder replaces the old one in the
            // map, and the old one is sent alongside it.
            if (existingHolder != null && !useCallbackApi) {
                existingHolder.replaceRegistration(registration);
                locationListenerHolder = existingHolder;
                existingHolder = null;
            } else {
                locationListenerHolder = new LocationListenerHolder(locationDispatcher);
                locationClient.listenerMap.put(key, locationListenerHolder);
            }
            // Tag of key.type, "@" and the decimal identity hash of the listener; type
            // "DateSelectListener" with identity hash 12345 gives "DateSelectListener@12345".
            String str = key.type + "@" + System.identityHashCode(key.listener);
            if (useCallbackApi) {
                aa_2 service = (ILocationManagerService) locationClient.getService();
                // Field 2 gets the previous holder (null when there is none), field 3 the current
                // holder, and the tag goes in as moduleId.
                LocationRequestUpdateData locationRequestUpdateData = new LocationRequestUpdateData(1, existingHolder, locationListenerHolder, null, null, str);
                // The callback's value is null here; it is written after the data and the request,
                // and sent with code 88.
                BooleanResultCallback callback = new BooleanResultCallback(null, taskSource);
                Parcel parcel = service.B0();
                ParcelHelper.writeParcelable(parcel, locationRequestUpdateData);
                ParcelHelper.writeParcelable(parcel, locationRequest);
                parcel.writeStrongBinder(callback);
                service.U3(parcel, 88);
            } else {
                aa_2 service = (ILocationManagerService) locationClient.getService();
                RequestBuilder builder = new RequestBuilder(locationRequest);
                // Below SDK 30 the request's tag is cleared before the request is rebuilt.
                if (Build.VERSION.SDK_INT < 30) {
                    builder.tag = null;
                }
                LocationRequest builtRequest = builder.build();
                // Every option is off and maxUpdateAgeMillis is Long.MAX_VALUE, so
                // ParcelableLocationRequest sets no builder field and just rebuilds the request.
                ParcelableLocationRequest parcelableLocationRequest = new ParcelableLocationRequest(builtRequest, null, false, false, null, false, false, null, Long.MAX_VALUE);
                // Kind-1 ResultCallback holding the task source and the holder; the kind-1
                // KeySetView carries the request, holder, callback and tag, and is sent with code
                // 59.
                ResultCallback callback = new ResultCallback(taskSource, locationListenerHolder);
                KeySetView requestData = new KeySetView(1, parcelableLocationRequest, locationListenerHolder, null, null, callback, str);
                Parcel parcel = service.B0();
                ParcelHelper.writeParcelable(parcel, requestData);
                service.U3(parcel, 59);
            }
        }
    }
}
