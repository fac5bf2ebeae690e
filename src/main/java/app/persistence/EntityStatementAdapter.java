package app.persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.InsertAdapter;
import app.sqlite.BoundStatement;

/**
 * A Room entity statement (delete or update by id) whose subclasses bind the entity through
 * {@link BoundStatement}. The DAO runs it through the statement adapter calls: insert(entity) for
 * one entity and insertAll(entities) for an array.
 */
public abstract class EntityStatementAdapter extends InsertAdapter<Object> {

    /** The database must be a RoomDatabase; the int is unused. */
    public EntityStatementAdapter(Object database, int unused) {
        super((RoomDatabase) database);
    }

    public abstract void bind(BoundStatement stmt, Object value);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object value) {
        bind(new BoundStatement(statement), value);
    }
}
