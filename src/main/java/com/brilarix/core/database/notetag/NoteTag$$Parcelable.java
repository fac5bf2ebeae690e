/*
 * Flattens a NoteTag into an Android Parcel and rebuilds it. A ParcelContext list tracks the
 * instances already handled, so each instance's fields are written once and any later occurrence
 * is written as its list index. write and read must append entries in the same order for those
 * indices to agree.
 */
package com.brilarix.core.database.notetag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import calendar.CalendarPresenter;

import java.util.ArrayList;

import parcel.ParcelContext;
import parcel.ParcelWrapper;

public class NoteTag$$Parcelable implements Parcelable, ParcelWrapper
{
    public static final Parcelable.Creator<NoteTag$$Parcelable> CREATOR=new CalendarPresenter(29);
    private NoteTag noteTag$$0;

    // Reads a NoteTag, returning an already read instance when the stored id refers back to one.
    public static NoteTag read(Parcel parcel,ParcelContext context)
    {
        int identity=parcel.readInt();
        ArrayList entries=context.entries;
        // An index below the list size refers to an instance read earlier: with two entries,
        // identity 1 returns entries[1] and identity 2 starts a new tag.
        if (identity<entries.size()){
            // The marker is still in place only while that instance is being built, so meeting it
            // means a reference loop.
            if (entries.get(identity)==ParcelContext.PENDING_MARKER){
                throw new q_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
                        20);
            }
            return (NoteTag) entries.get(identity);
        }
        // Reserves this instance's slot before its fields are read, keeping later indices aligned
        // with the writer.
        entries.add(ParcelContext.PENDING_MARKER);
        int reservation=entries.size()-1;
        NoteTag tag=new NoteTag();
        context.put(reservation,tag);
        tag._id=parcel.readInt();
        tag.title=parcel.readString();
        // Only 1 reads as true, matching the 1/0 encoding in write.
        tag.isChecked=parcel.readInt()==1;
        context.put(identity,tag);
        return tag;
    }

    // Writes only the index for an instance that was already written, otherwise its index and fields.
    public static void write(NoteTag tag,Parcel parcel,int flags,ParcelContext context)
    {
        // Searches by reference (==), not equals, so equal but distinct tags are each written in
        // full.
        int identity=0;
        while (true){
            ArrayList entries=context.entries;
            if (identity>=entries.size()){
                identity=-1;
                break;
            }
            if (entries.get(identity)==tag){
                break;
            }
            identity++;
        }
        if (identity!=-1){
            parcel.writeInt(identity);
        }else{
            ArrayList entries=context.entries;
            entries.add(tag);
            // The index is size-1 after the append, which is the slot the reader reserves for this
            // tag.
            parcel.writeInt(entries.size()-1);
            parcel.writeInt(tag._id);
            parcel.writeString(tag.title);
            parcel.writeInt(tag.isChecked ? 1 : 0);
        }
    }

    @Override
    public NoteTag getParcel()
    {
        return noteTag$$0;
    }

    public NoteTag$$Parcelable(NoteTag tag)
    {
        noteTag$$0=tag;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0,int flags)
    {
        // Each call starts from an empty context, so indices restart at 0.
        write(noteTag$$0,parcel$$0,flags,new ParcelContext());
    }
}
