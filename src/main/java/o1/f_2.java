package o1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.NoteDao;

/**
 * Room's EntityDeletionOrUpdateAdapter under its shortened name: subclasses give the statement's
 * SQL in n() and bind an item in E(statement, item); {@code handle(item)} runs it.
 */
public abstract class f_2 extends EntityDeletionOrUpdateAdapter<Object> implements NoteDao {

    /** Which adapter kind this is (0 for delete or update). */
    public final int kind;

    public f_2(b0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** The statement's SQL. */
    public abstract String n();

    /** Binds the item's values into the statement. */
    public abstract void E(SupportSQLiteStatement statement, Object item);

    @Override
    protected String createQuery() {
        return n();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object item) {
        E(statement, item);
    }

    /** Runs the statement for one item (the note jobs' NoteDao.save). */
    @Override
    public int save(Object entity) {
        return handle(entity);
    }

    /** Runs the statement for each item of the array (the note jobs' NoteDao.saveAll). */
    @Override
    public int saveAll(Object[] entities) {
        return handleMultiple(entities);
    }
}
