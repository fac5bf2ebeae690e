package bundles;

import android.os.Parcelable;

import org.parceler.Parcels;

/** Wraps a note into the "note_bundle" Parcelable with Parceler, and unwraps it again. */
public final class NoteBundleHelper {

    private NoteBundleHelper() {
    }

    public static Parcelable toParcelable(Object note) {
        return Parcels.wrap(note);
    }

    public static Parcelable toBundle(Object note) {
        return Parcels.wrap(note);
    }

    /** The wrapped note; null for a null parcelable. */
    public static <T> T fromParcelable(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }
}
