/*
 * Carries one note between the database, the UI and parcels. The parcel CREATOR assigns the public
 * fields directly, and the getters and setters expose the same fields under note-oriented names.
 * writeToParcel and CREATOR must keep the same field order, because a Parcel holds no field names.
 */
package com.brilarix.core.database.notebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the `notes` table. Fields are public and a no-argument constructor exists so the
 * parcel reader and the reflective field helpers can assign each field directly.
 */
@org.parceler.Parcel
public class NoteEntity implements Parcelable {

    /**
     * 0 until the note is inserted.
     */
    public int _id;
    public String type;
    public String title;
    public String text;
    public String theme;
    /**
     * Tag row ids; after construction the list is never null, since each constructor fills in an
     * empty list when needed.
     */
    public List<Integer> tags;
    /**
     * The epoch values are milliseconds, as formatDateTime in getModifiedString expects.
     */
    public long creationEpoch;
    public long modifiedEpoch;
    /**
     * Starts at -1 for notes made with the no-argument constructor; the other constructors
     * overwrite it with the caller's value.
     */
    public long notificationEpoch = -1L;
    public boolean isTrash;
    public boolean isFavorite;

    /**
     * Used by the parcel reader: tags starts empty, the strings start null, and the id and the two
     * dates start at 0.
     */
    public NoteEntity() {
        this.tags = new ArrayList<>();
    }

    /** A note without an id yet; the database gives it one when it is inserted. */
    public NoteEntity(String title, String text, String theme, List<Integer> tags, long created, long modified,
            long notification, boolean trash, boolean favorite) {
        // Delegates with id 0. Neither of these constructors sets type, so it stays null until
        // setNoteType.
        this(0, title, text, theme, tags, created, modified, notification, trash, favorite);
    }

    public NoteEntity(int id, String title, String text, String theme, List<Integer> tags, long created,
            long modified, long notification, boolean trash, boolean favorite) {
        this._id = id;
        this.title = title;
        this.text = text;
        this.theme = theme;
        // A null list is replaced by a new empty one; a non-null list is stored as is, so later
        // changes by the caller show in the note.
        this.tags = tags != null ? tags : new ArrayList<Integer>();
        this.creationEpoch = created;
        this.modifiedEpoch = modified;
        this.notificationEpoch = notification;
        this.isTrash = trash;
        this.isFavorite = favorite;
    }

    public int getNoteId() {
        return _id;
    }

    public void setNoteId(int id) {
        this._id = id;
    }

    public String getNoteType() {
        return type;
    }

    public void setNoteType(String type) {
        this.type = type;
    }

    public String getNoteTitle() {
        return title;
    }

    public void setNoteTitle(String title) {
        this.title = title;
    }

    public String getNoteData() {
        return text;
    }

    public void setNoteData(String text) {
        this.text = text;
    }

    public String getNoteTheme() {
        return theme;
    }

    public void setNoteTheme(String theme) {
        this.theme = theme;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public long getNoteCreatedDate() {
        return creationEpoch;
    }

    public void setNoteCreatedDate(long epoch) {
        this.creationEpoch = epoch;
    }

    public long getNoteModifiedDate() {
        return modifiedEpoch;
    }

    public void setNoteModifiedDate(long epoch) {
        this.modifiedEpoch = epoch;
    }

    /** The modified date as the device shows dates and times. */
    public String getModifiedString(android.content.Context context) {
        // Date, time and year flags together, so the year shows even for the current year; the
        // format follows the device locale.
        return android.text.format.DateUtils.formatDateTime(context, modifiedEpoch,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME
                        | android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }

    public long getNotificationEpoch() {
        return notificationEpoch;
    }

    public void setNotificationEpoch(long epoch) {
        this.notificationEpoch = epoch;
    }

    public boolean isTrash() {
        return isTrash;
    }

    public void setTrash(boolean trash) {
        this.isTrash = trash;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order: id, type, title, text, theme, tags, the three epochs, then trash and favorite as
        // 1/0 ints; CREATOR reads them in exactly this order.
        out.writeInt(_id);
        out.writeString(type);
        out.writeString(title);
        out.writeString(text);
        out.writeString(theme);
        // A null list is written as a null marker; readList below then adds nothing, so the reader
        // gets an empty list.
        out.writeList(tags);
        out.writeLong(creationEpoch);
        out.writeLong(modifiedEpoch);
        out.writeLong(notificationEpoch);
        out.writeInt(isTrash ? 1 : 0);
        out.writeInt(isFavorite ? 1 : 0);
    }

    public static final Parcelable.Creator<NoteEntity> CREATOR = new Parcelable.Creator<NoteEntity>() {
        @Override
        public NoteEntity createFromParcel(Parcel in) {
            NoteEntity note = new NoteEntity();
            note._id = in.readInt();
            note.type = in.readString();
            note.title = in.readString();
            note.text = in.readString();
            note.theme = in.readString();
            ArrayList<Integer> tags = new ArrayList<>();
            // readList appends into the list passed in, so tags comes back as a new ArrayList; the
            // class loader lets the Integer values be rebuilt.
            in.readList(tags, Integer.class.getClassLoader());
            note.tags = tags;
            note.creationEpoch = in.readLong();
            note.modifiedEpoch = in.readLong();
            note.notificationEpoch = in.readLong();
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            note.isTrash = in.readInt() != 0;
            note.isFavorite = in.readInt() != 0;
            return note;
        }

        @Override
        public NoteEntity[] newArray(int size) {
            return new NoteEntity[size];
        }
    };

    @Override
    public String toString() {
        // Text, tags, dates and flags are left out; only id, type and title appear.
        return "NoteEntity{_id=" + _id + ", type='" + type + "', title='" + title + "'}";
    }
}
