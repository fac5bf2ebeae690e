/*
 * Parcelable payload for the callback-based location calls: a version code, two optional binders,
 * an optional PendingIntent, an attribution tag and a module id, written as six id-tagged fields.
 */
package location;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import parcels.IndexedCreator;
import support.ParcelWriter;

public final class LocationRequestUpdateData extends ParcelableBase {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new IndexedCreator(22);
    public final IBinder callbackBinder;
    public final IBinder listenerBinder;
    public final PendingIntent pendingIntent;
    public final String attributionTag;
    public final String moduleId;
    public final int versionCode;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out as ids 1 to 6 between the paired header calls; null binders or a null
        // intent are still handed to the writer.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeIBinder(parcel, 2, this.callbackBinder);
        ParcelWriter.writeIBinder(parcel, 3, this.listenerBinder);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags);
        ParcelWriter.writeString(parcel, 5, this.attributionTag);
        ParcelWriter.writeString(parcel, 6, this.moduleId);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public LocationRequestUpdateData(int versionCode, IBinder callbackBinder, IBinder listenerBinder, PendingIntent pendingIntent, String attributionTag, String moduleId) {
        this.versionCode = versionCode;
        this.callbackBinder = callbackBinder;
        this.listenerBinder = listenerBinder;
        this.pendingIntent = pendingIntent;
        // On SDK 30 and above the attribution tag is dropped at construction, so field 5 is always
        // null there; below 30 the given value is kept, including null.
        this.attributionTag = Build.VERSION.SDK_INT >= 30 ? null : attributionTag;
        this.moduleId = moduleId;
    }
}
