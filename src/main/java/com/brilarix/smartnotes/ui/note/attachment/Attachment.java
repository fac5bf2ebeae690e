package com.brilarix.smartnotes.ui.note.attachment;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.AttachmentCreator;

/**
 * A file attached to a note: where it is (kept as the uri's text so Gson can write and read it),
 * its mime type, display name, size in bytes and, for recordings, length in milliseconds.
 */
public class Attachment implements Parcelable {

    public static final Parcelable.Creator CREATOR = new AttachmentCreator();

    private String uriPath;
    private String mime_type;
    private String name;
    private long size;
    private long length;

    public Attachment(Uri uri, String mimeType) {
        this.uriPath = uri != null ? uri.toString() : null;
        this.mime_type = mimeType;
    }

    /** Reads an attachment back in the order writeToParcel wrote it; the loader is not needed. */
    public Attachment(Parcel parcel, ClassLoader loader) {
        this.uriPath = parcel.readString();
        this.mime_type = parcel.readString();
        this.name = parcel.readString();
        this.size = parcel.readLong();
        this.length = parcel.readLong();
    }

    public Uri getUri() {
        return uriPath != null ? Uri.parse(uriPath) : null;
    }

    public void setUri(Uri uri) {
        this.uriPath = uri != null ? uri.toString() : null;
    }

    public String getUriPath() {
        return uriPath;
    }

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mimeType) {
        this.mime_type = mimeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uriPath);
        dest.writeString(mime_type);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(length);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        String otherPath = ((Attachment) other).uriPath;
        return uriPath != null ? uriPath.equals(otherPath) : otherPath == null;
    }

    @Override
    public int hashCode() {
        return uriPath != null ? uriPath.hashCode() : 0;
    }
}
