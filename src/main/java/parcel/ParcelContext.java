package parcel;

import java.util.ArrayList;

/**
 * The instances read or written in one parcel pass, by index, so that a repeated instance is
 * written once and read back as the same object (Parceler's identity collection).
 */
public final class ParcelContext {

    /** Held in a slot while its instance is still being read. */
    public static final Object PENDING_MARKER = new Object();

    public final ArrayList entries = new ArrayList();

    /** Stores the instance at the given index, growing the list when the index is the next one. */
    public final void put(int index, Object value) {
        while (entries.size() <= index) {
            entries.add(null);
        }
        entries.set(index, value);
    }
}
