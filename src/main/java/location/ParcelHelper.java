package location;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes an optional parcelable: 0 for null, else 1 followed by the object. */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
