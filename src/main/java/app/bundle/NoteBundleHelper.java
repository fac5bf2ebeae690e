package app.bundle;

import android.os.Parcelable;

import org.parceler.Parcels;

/** Wraps a note into a Parcelable for intents and bundles, and unwraps it again. */
public final class NoteBundleHelper {
    private NoteBundleHelper() {
    }

    public static Parcelable toBundle(Object note) {
        return Parcels.wrap(note);
    }

    /** Unwraps the parcel; a missing parcel or note throws NullPointerException. */
    public static Object requireNonNull(Parcelable parcelable) {
        Object value = Parcels.unwrap(parcelable);
        if (value == null) {
            throw new NullPointerException("note_bundle holds no note");
        }
        return value;
    }
}
