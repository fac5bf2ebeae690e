package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers. */
public final class ParcelUtil {

    private ParcelUtil() {
    }

    /** Reads a parcelable written as bytes back with its creator. */
    public static Object unmarshall(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
