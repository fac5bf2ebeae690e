/*
 * Binds one NoteEntity into Room's insert-or-replace statement for the notes table. Room takes the
 * SQL from createQuery and calls bind for each item, which fills the eleven placeholders in the
 * order the columns are listed.
 */
package l2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.MiscUtils;

import com.brilarix.core.database.notebook.NoteEntity;

/**
 * Room's EntityInsertionAdapter for the notes table; kind 7 inserts (or replaces) rows of the
 * notes table. A note id of 0 lets the database pick a new id.
 */
public final class NoteInsertionAdapter extends EntityInsertionAdapter<Object> {

    public final Object dao;
    public final int kind;

    public NoteInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // With OR REPLACE, an id such as 42 that matches an existing row overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `notes` (`_id`,`type`,`title`,`text`,`theme`,`tags`,`modified_epoch`,"
                + "`creation_epoch`,`notification_epoch`,`trash`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object item) {
        // The cast assumes every item is a NoteEntity, whatever kind is.
        NoteEntity note = (NoteEntity) item;
        statement.bindLong(1, note.getNoteId());
        bindText(statement, 2, note.getNoteType());
        bindText(statement, 3, note.getNoteTitle());
        bindText(statement, 4, note.getNoteData());
        bindText(statement, 5, note.getNoteTheme());
        // All tags go into one text column as the single string built by MiscUtils.toQuotedList.
        bindText(statement, 6, MiscUtils.toQuotedList(note.tags));
        statement.bindLong(7, note.getNoteModifiedDate());
        statement.bindLong(8, note.getNoteCreatedDate());
        statement.bindLong(9, note.getNotificationEpoch());
        // The flags are stored as 1 or 0 because SQLite has no boolean column type.
        statement.bindLong(10, note.isTrash ? 1L : 0L);
        statement.bindLong(11, note.isFavorite ? 1L : 0L);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A missing text field is stored as SQL NULL rather than as a string.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
