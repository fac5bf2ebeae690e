/*
 * Holds a mode, an owner and a query, and each call to a() builds a fresh NoteCursorQuery from
 * them: notes for mode 0, tags for any other mode.
 */
package app.notes2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.data.DependencyHolder;

import k1.k_2;

public final class NoteQueryFactory extends k_2 {

    /**
     * Mode 0 reads notes through a NoteDaoHolder owner. Any other mode reads tags through a
     * DependencyHolder owner and needs a RoomSQLiteQuery.
     */
    public final int database;
    public final Object owner;
    public final SupportSQLiteQuery transactionHelper;

    public NoteQueryFactory(Object source, SupportSQLiteQuery query, int mode) {
        super(0);
        // The mode is kept in the field named database, and the query is stored unchanged in
        // transactionHelper.
        this.database = mode;
        this.owner = source;
        this.transactionHelper = query;
    }

    public final NoteCursorQuery buildQuery() {
        SupportSQLiteQuery statement = this.transactionHelper;
        RoomDatabase databaseObj;
        String[] tables;
        int queryMode = this.database;
        Object queryOwner = this.owner;
        NoteCursorQuery cursorQuery = null;

        switch (queryMode) {
            case 0 -> {
                databaseObj = (RoomDatabase) ((NoteDaoHolder) queryOwner).database;
                tables = new String[]{"notes"};
                // The query is passed as a SupportSQLiteQuery, so NoteCursorQuery copies it into a
                // pooled statement and maps the rows to notes.
                cursorQuery = new NoteCursorQuery(this, databaseObj, statement, tables);
            }
            default -> {
                // The tags branch takes its database from the DependencyHolder's owner field.
                databaseObj = (RoomDatabase) ((DependencyHolder) queryOwner).owner;
                tables = new String[]{"tags"};
                // This cast fails unless this mode was built with a RoomSQLiteQuery.
                cursorQuery = new NoteCursorQuery(this, databaseObj, (RoomSQLiteQuery) statement, tables);
            }
        }

        return cursorQuery;
    }

    @Override
    public final NoteCursorQuery a() {
        // Both branches build through buildQuery, which repeats the same mode switch.
        switch (database) {
            case 0 -> {
                return buildQuery();
            }
            default -> {
                return buildQuery();
            }
        }
    }
}
