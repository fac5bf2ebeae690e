package app.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilarix.core.database.notetag.NoteTag;

/**
 * The insert statement of the tags DAO (kind 8): writes a NoteTag as a new row, or over the row
 * with its id; an id of 0 or less lets the database pick one.
 */
public final class ObservableQuery extends EntityInsertionAdapter<Object> {

    public final Object owner;
    public final int kind;

    public ObservableQuery(Object owner, Object database, int kind) {
        super((RoomDatabase) database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `tags` (`_id`,`title`,`checked`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        NoteTag tag = (NoteTag) value;
        statement.bindLong(1, Math.max(tag._id, 0));
        if (tag.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tag.title);
        }
        statement.bindLong(3, tag.isChecked ? 1 : 0);
    }
}
