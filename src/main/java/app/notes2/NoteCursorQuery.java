/*
 * Turns the rows of a notes or tags query into entity lists for a paged source built on the
 * superclass. The constructor picks the mode. The SupportSQLiteQuery overload first copies that
 * query into a RoomSQLiteQuery through prepareStatement and sets mode 0. The RoomSQLiteQuery
 * overload sets mode 1. convertRows then switches on that mode, so the overload used decides both
 * the statement type and the row mapping.
 */
package app.notes2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.util.MiscUtils;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;

import java.util.ArrayList;

// mode 0 reads notes from a raw query, mode 1 reads tags
public final class NoteCursorQuery extends q1.LimitOffsetDataSource {

    /**
     * Despite its name, this is the mode flag: 0 maps rows to NoteEntity, and any other value maps
     * them to NoteTag.
     */
    public final int database;
    public final NoteQueryFactory owner;

    public NoteCursorQuery(NoteQueryFactory noteQueryFactory, RoomDatabase database_, RoomSQLiteQuery statement, String[] tables) {
        super(database_, statement, tables);
        this.database = 1;
        this.owner = noteQueryFactory;
    }

    public NoteCursorQuery(NoteQueryFactory noteQueryFactory, RoomDatabase database_, SupportSQLiteQuery query, String[] tables) {
        // prepareStatement has to be static because it runs inside the super call, before any
        // instance field exists.
        super(database_, prepareStatement(query), tables);
        this.database = 0;
        this.owner = noteQueryFactory;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        switch (database) {
            case 0 -> {
                Cursor cursor_ = cursor;
                Cursor cursor2 = cursor_;
                // getColumnIndex returns -1 for an absent column, so any subset of the notes
                // columns works. An absent int or long becomes 0, a string null, and a flag false.
                int choiceIdx = CursorUtil.getColumnIndex(cursor2, "_id");
                int configColumnIdx = CursorUtil.getColumnIndex(cursor2, "type");
                // The local names are crossed with the columns: textColIdx points at title and
                // titleColIdx at text. So the NoteEntity constructor gets the title column as its
                // second argument and the text column as its third.
                int textColIdx = CursorUtil.getColumnIndex(cursor2, "title");
                int titleColIdx = CursorUtil.getColumnIndex(cursor2, "text");
                int noteIdx = CursorUtil.getColumnIndex(cursor2, "theme");
                int orderedColumnIdx = CursorUtil.getColumnIndex(cursor2, "tags");
                int elapsedIdx = CursorUtil.getColumnIndex(cursor2, "modified_epoch");
                int createdEpochIdx = CursorUtil.getColumnIndex(cursor2, "creation_epoch");
                int notificationIdx = CursorUtil.getColumnIndex(cursor2, "notification_epoch");
                int typeColumnIdx = CursorUtil.getColumnIndex(cursor2, "trash");
                int favoriteColumnIdx = CursorUtil.getColumnIndex(cursor2, "favorite");

                // The list is presized to the row count, and moveToNext from the cursor's starting
                // position visits each row once.
                ArrayList result = new ArrayList(cursor2.getCount());

                while (cursor2.moveToNext()) {
                    int id = choiceIdx == -1 ? 0 : cursor2.getInt(choiceIdx);
                    String text = textColIdx == -1 || cursor2.isNull(textColIdx) ? null : cursor2.getString(textColIdx);
                    String title = titleColIdx == -1 || cursor2.isNull(titleColIdx) ? null : cursor2.getString(titleColIdx);
                    String theme = noteIdx == -1 || cursor2.isNull(noteIdx) ? null : cursor2.getString(noteIdx);
                    // A missing tags column gives null without parsing, while a present but NULL
                    // value passes null into parseIntegerList.
                    ArrayList tags = (orderedColumnIdx == -1)
                        ? null
                        : MiscUtils.parseIntegerList(cursor2.isNull(orderedColumnIdx) ? null : cursor2.getString(orderedColumnIdx));

                    long modified = elapsedIdx == -1 ? 0L : cursor2.getLong(elapsedIdx);
                    long created = createdEpochIdx == -1 ? 0L : cursor2.getLong(createdEpochIdx);
                    long notification = notificationIdx == -1 ? 0L : cursor2.getLong(notificationIdx);
                    // Any non-zero stored value counts as true; for example, a stored trash of 2
                    // gives isTrash true.
                    boolean isTrash = typeColumnIdx != -1 && cursor2.getInt(typeColumnIdx) != 0;
                    boolean isFavorite = favoriteColumnIdx != -1 && cursor2.getInt(favoriteColumnIdx) != 0;

                    NoteEntity note = new NoteEntity(id, text, title, theme, tags, created, modified, notification, isTrash, isFavorite);
                    // type is applied only when its column exists; otherwise the value stays as
                    // the NoteEntity constructor left it.
                    if (configColumnIdx != -1) {
                        note.setNoteType(cursor2.isNull(configColumnIdx) ? null : cursor2.getString(configColumnIdx));
                    }
                    result.add(note);
                }
                return result;
            }
            default -> {
                Cursor cursor_ = cursor;
                Cursor cursor2 = cursor_;
                // Tags need all three columns, so getColumnIndexOrThrow fails at once instead of
                // defaulting as the notes branch does.
                int mappedColumnIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "_id");
                int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                int checkedIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "checked");
                ArrayList result = new ArrayList(cursor2.getCount());
                while (cursor2.moveToNext()) {
                    int id = cursor2.getInt(mappedColumnIdx);
                    String title = cursor2.isNull(titleIdx) ? null : cursor2.getString(titleIdx);

                    NoteTag tag = new NoteTag(id, title);
                    // checked is stored as an integer: 0 means unchecked and anything else
                    // checked.
                    tag.isChecked = cursor2.getInt(checkedIdx) != 0;
                    result.add(tag);
                }
                return result;
            }
        }
    }

    // Copies the SQL and bindings of the given query into a pooled statement.
    private static RoomSQLiteQuery prepareStatement(SupportSQLiteQuery query) {
        bg.Intrinsics.f(query, "supportSQLiteQuery");
        String sql = query.getSql();
        // acquire sizes the pooled statement for getArgCount bindings, and bindTo then copies each
        // argument into it, so the returned statement is ready to run.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, query.getArgCount());
        query.bindTo(statement);
        return statement;
    }
}
