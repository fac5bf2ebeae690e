package vi;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Wraps a note into the Parcelable that the "note_bundle" extra carries, with Parceler.
 */
public final class NoteParcels {

    private NoteParcels() {
    }

    public static Parcelable wrap(Object note) {
        return Parcels.wrap(note);
    }
}
