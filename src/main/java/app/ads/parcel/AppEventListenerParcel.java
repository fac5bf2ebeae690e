/*
 * Carries an enabled flag and two binders across a Parcel in the safe-parcel layout, with field
 * ids 1 to 3. The constructor turns the first binder into an AppEventListener, and writeToParcel
 * turns that listener back into a binder with asBinder. The second binder is stored and written
 * unchanged.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;
import adclient.AppEventListenerStub;
import adcreators.AdParcelCreator;
import helpers.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class AppEventListenerParcel extends BaseSafeParcelable {
    /**
     * Android's Parcelable machinery looks up this static CREATOR field by name when it rebuilds
     * an instance from a Parcel.
     */
    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new AdParcelCreator(5);
    public final boolean enabled;
    public final AppEventListener listener;
    public final IBinder listenerBinder;

    public AppEventListenerParcel(boolean enabled, IBinder eventListener, IBinder listenerBinder) {
        AppEventListener appEventListener;
        this.enabled = enabled;
        if (eventListener != null) {
            int stubFlags = AppEventListenerStub.defaultFlags;
            // queryLocalInterface returns the in-process object registered under this descriptor
            // when the binder lives in the same process, and null otherwise. The code uses that
            // object directly when it is an AppEventListener and wraps the binder in a proxy in
            // every other case.
            IInterface queryLocalInterface = eventListener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            appEventListener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(eventListener);
        } else {
            appEventListener = null;
        }
        this.listener = appEventListener;
        this.listenerBinder = listenerBinder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must reach finishObjectHeader, so every field has to be written
        // between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        AppEventListener current = this.listener;
        // With no listener, field 2 is written as a null binder.
        ParcelWriter.writeIBinder(parcel, 2, current == null ? null : current.asBinder());
        ParcelWriter.writeIBinder(parcel, 3, this.listenerBinder);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
