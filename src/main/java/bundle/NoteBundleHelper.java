package bundle;

import android.os.Parcelable;

import org.parceler.Parcels;

/** Wraps a note into the "note_bundle" Parcelable with Parceler. */
public final class NoteBundleHelper {

    private NoteBundleHelper() {
    }

    public static Parcelable serialize(Object note) {
        return Parcels.wrap(note);
    }
}
