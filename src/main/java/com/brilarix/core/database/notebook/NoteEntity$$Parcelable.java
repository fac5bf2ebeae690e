/*
 * Wraps a possibly null NoteEntity for parcelling. writeToParcel writes a presence flag of 1 or 0
 * and then, when a note is present, the note's own fields. CREATOR reads the flag and only then
 * asks NoteEntity.CREATOR for the fields. getParcel returns the wrapped note as given.
 */
package com.brilarix.core.database.notebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * The Parcelable wrapper that Parceler's Parcels.wrap and unwrap look up for a NoteEntity (by the
 * "$$Parcelable" name). The note writes and reads itself.
 */
public class NoteEntity$$Parcelable implements Parcelable, ParcelWrapper<NoteEntity> {

    public static final Parcelable.Creator<NoteEntity$$Parcelable> CREATOR = new Parcelable.Creator<NoteEntity$$Parcelable>() {
        @Override
        public NoteEntity$$Parcelable createFromParcel(Parcel in) {
            // Flag 0 means the writer had no note, so nothing else of this wrapper is in the
            // parcel and the result wraps null.
            boolean present = in.readInt() != 0;
            return new NoteEntity$$Parcelable(present ? NoteEntity.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public NoteEntity$$Parcelable[] newArray(int size) {
            return new NoteEntity$$Parcelable[size];
        }
    };

    private final NoteEntity noteEntity;

    public NoteEntity$$Parcelable(NoteEntity noteEntity) {
        this.noteEntity = noteEntity;
    }

    @Override
    public NoteEntity getParcel() {
        return noteEntity;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag must come first, as the reader above expects, or the note's fields would be
        // read one int out of place.
        out.writeInt(noteEntity != null ? 1 : 0);
        if (noteEntity != null) {
            noteEntity.writeToParcel(out, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
