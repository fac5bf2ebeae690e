/*
 * Holds one tag's id, title and checked flag, along with names for the id, title and checked
 * columns. The constructors and setter that take a title pass it through StringHelper.normalize,
 * but direct writes to the public title field skip that step.
 */
package com.brilarix.core.database.notetag;

import helpers.StringHelper;

import org.parceler.Parcel;

@Parcel
public class NoteTag
{
    public static final String idColumnName = "_id";
    public static final String tagColumnName = "title";
    public static final String checkedColumnName = "checked";

    public int _id;
    public String title;
    public boolean isChecked;

    public NoteTag(int id, String title)
    {
        this._id = id;
        this.title = StringHelper.normalize(title);
    }

    /**
     * _id keeps its default of 0 here.
     */
    public NoteTag(String title, boolean isChecked)
    {
        this.title = StringHelper.normalize(title);
        this.isChecked = isChecked;
    }

    /**
     * The parcel reader creates tags with this constructor and then assigns the fields directly,
     * so a title it reads is not normalized.
     */
    public NoteTag(){}

    public int getId()
    {
        return _id;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isChecked()
    {
        return isChecked;
    }

    public void setChecked(boolean checked)
    {
        isChecked = checked;
    }

    public void setId(int id)
    {
        this._id = id;
    }

    public void setTitle(String title)
    {
        this.title = StringHelper.normalize(title);
    }

    @Override
    public String toString()
    {
        return "NoteTag{" +
                "_id=" + _id +
                ", title='" + title + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
