package parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Wraps and unwraps the "note_bundle" extra with Parceler.
 */
public final class NoteBundleHelper {

    private NoteBundleHelper() {
    }

    public static Parcelable wrap(Object value) {
        return Parcels.wrap(value);
    }

    public static Object unwrap(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }
}
