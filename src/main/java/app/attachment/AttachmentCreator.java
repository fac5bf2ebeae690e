/*
 * Lets Android's Parcel machinery recreate Attachment objects: createFromParcel passes the parcel,
 * plus a null, to an Attachment constructor, and newArray returns an empty Attachment array of the
 * requested size.
 */
package app.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilarix.smartnotes.ui.note.attachment.Attachment;

// Creator used to rebuild Attachment objects from a Parcel
public final class AttachmentCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new Attachment(parcel, null);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new Attachment[size];
    }
}
