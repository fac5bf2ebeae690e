/*
 * Rebuilds one of three location classes from a safe-parcelable Parcel, with the kind fixed at
 * construction choosing the branch in both createFromParcel and newArray. Each branch reads the
 * object header to find where the object ends. It then loops over field headers up to that
 * position, storing each known field id in a local and skipping unknown ids. Finally it checks
 * that it stopped exactly at the end and passes the collected values to the class's constructor.
 * Fields missing from the parcel keep their zero or null defaults.
 */
package parcels;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import location.ClientIdentity;
import location.LocationRequestUpdateData;
import location.ParcelableLocationRequest;

/**
 * Creator of the safe-parcelable location classes; kind picks the class: 22 for
 * LocationRequestUpdateData, 23 for ParcelableLocationRequest, 25 for ClientIdentity. Each is read
 * back field by field under the ids its writeToParcel uses.
 */
public final class IndexedCreator implements Parcelable.Creator {

    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends; the loops stop
        // there, so data after this object in an enclosing parcel is left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 22: {
                int versionCode = 0;
                IBinder callbackBinder = null;
                IBinder listenerBinder = null;
                PendingIntent pendingIntent = null;
                String attributionTag = null;
                String moduleId = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                        case 2: callbackBinder = SafeParcelReader.readIBinder(parcel, header); break;
                        case 3: listenerBinder = SafeParcelReader.readIBinder(parcel, header); break;
                        case 4: pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                        case 5: attributionTag = SafeParcelReader.createString(parcel, header); break;
                        case 6: moduleId = SafeParcelReader.createString(parcel, header); break;
                        // Unknown ids are skipped by their recorded size, so a parcel that carries
                        // extra fields still reads.
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                // ensureAtEnd throws if the read position is not exactly at end, which catches a
                // field that ran past the object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationRequestUpdateData(versionCode, callbackBinder, listenerBinder, pendingIntent, attributionTag, moduleId);
            }
            case 23: {
                LocationRequest request = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        request = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Only field 1 is read. Every other constructor argument is a fixed value: nulls,
                // false flags, and Long.MAX_VALUE as the last one.
                return new ParcelableLocationRequest(request, null, false, false, null, false, false, null, Long.MAX_VALUE);
            }
            // Kind 25 lands here, and so does any kind other than 22 or 23; all of them are read
            // as a ClientIdentity.
            default: {
                int versionCode = 0;
                int uid = 0;
                String packageName = null;
                String attributionTag = null;
                int permissionLevel = 0;
                String moduleId = null;
                ClientIdentity parent = null;
                ArrayList dependencies = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                        case 2: uid = SafeParcelReader.readInt(parcel, header); break;
                        case 3: packageName = SafeParcelReader.createString(parcel, header); break;
                        case 4: attributionTag = SafeParcelReader.createString(parcel, header); break;
                        case 5: permissionLevel = SafeParcelReader.readInt(parcel, header); break;
                        case 6: moduleId = SafeParcelReader.createString(parcel, header); break;
                        case 7: parent = SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR); break;
                        case 8: dependencies = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor's argument order differs from the field ids: permissionLevel (id
                // 5) comes after moduleId (id 6), and dependencies (id 8) comes before parent (id
                // 7).
                return new ClientIdentity(versionCode, uid, packageName, attributionTag, moduleId, permissionLevel, dependencies, parent);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same branching as createFromParcel, so any kind other than 22 or 23 gets a
        // ClientIdentity array.
        switch (kind) {
            case 22:
                return new LocationRequestUpdateData[size];
            case 23:
                return new ParcelableLocationRequest[size];
            default:
                return new ClientIdentity[size];
        }
    }
}
