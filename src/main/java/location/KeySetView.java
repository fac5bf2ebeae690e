/*
 * Carries one location-updates call as a parcelable. writeToParcel writes the seven fields in a
 * fixed order that the reading side must follow.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import parcelable.ParcelableBase;

/**
 * The data of one location-updates call to the location service: operation (1 request,
 * 2 remove), the request, the listener, pending intent, callback holders and the tag.
 */
public final class KeySetView extends ParcelableBase {

    public final int operation;
    public final ParcelableLocationRequest request;
    public final Object listener;
    public final PendingIntent pendingIntent;
    public final Object callbackListener;
    public final Object callback;
    public final String tag;

    public KeySetView(int operation, ParcelableLocationRequest request, Object listener, PendingIntent pendingIntent,
            Object callbackListener, Object callback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.callbackListener = callbackListener;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(operation);
        // writeParcelable writes the object's class name before its data, so the receiver can
        // rebuild the request.
        parcel.writeParcelable(request, flags);
        // listener, callbackListener and callback travel as binders. Each cast throws
        // ClassCastException if a non-null value is not an IBinder, and a null value writes a null
        // binder.
        parcel.writeStrongBinder((IBinder) listener);
        parcel.writeParcelable(pendingIntent, flags);
        parcel.writeStrongBinder((IBinder) callbackListener);
        parcel.writeStrongBinder((IBinder) callback);
        parcel.writeString(tag);
    }
}
