package app.helpers;

import android.os.Parcel;

/** Writes the header of a safe-parcelable object: its id, then its size once written. */
public final class ParcelHeaders {
    private ParcelHeaders() {
    }

    /** Writes the header for the object id and returns where the object's body starts. */
    public static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the object begun at start. */
    public static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
