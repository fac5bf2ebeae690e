/*
 * Room shared statements for the notes table, with one SQL text per mode: delete all notes, delete
 * one by id, delete trashed notes, or update the content columns.
 */
package app.notes2;

import androidx.room.SharedSQLiteStatement;

import com.brilarix.core.database.NoteBookDB;

public final class NoteStatements extends SharedSQLiteStatement {

    public final int database;

    public NoteStatements(NoteBookDB noteBookDB, int mode) {
        super(noteBookDB);
        this.database = mode;
    }

    @Override
    public final String createQuery() {
        switch (database) {
            case 0 -> {
                return "DELETE from notes";
            }
            case 1 -> {
                return "DELETE from notes WHERE _id =?";
            }
            case 2 -> {
                return "DELETE FROM notes WHERE trash = 1";
            }
            default -> {
                // Binds six values in this order: type, title, text, theme, modified_epoch, then
                // the _id to match.
                return "UPDATE notes SET type = ?,title =?,text=?,theme=?,modified_epoch=? WHERE _id=?";
            }
        }
    }
}
