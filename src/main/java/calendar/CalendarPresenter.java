/*
 * Lets the Parcelable machinery rebuild note-tag wrappers: createFromParcel reads one tag through
 * NoteTag$$Parcelable.read and wraps it, and newArray supplies a typed array. log is a plain
 * passthrough to Log.d.
 */
package calendar;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.brilarix.core.database.notetag.NoteTag$$Parcelable;

import parcel.ParcelContext;

/**
 * Parcel creator by kind: kind 29 reads NoteTag$$Parcelable. log(...) writes a debug line.
 */
public final class CalendarPresenter implements Parcelable.Creator {

    public final int kind;

    public CalendarPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A new ParcelContext is made for each parcel read.
        return new NoteTag$$Parcelable(NoteTag$$Parcelable.read(parcel, new ParcelContext()));
    }

    @Override
    public Object[] newArray(int size) {
        return new NoteTag$$Parcelable[size];
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
