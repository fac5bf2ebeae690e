package o1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import database.NoteDao;

/**
 * Room's EntityDeletionOrUpdateAdapter as the note jobs' NoteDao: subclasses give the statement's
 * SQL in createQuery() and bind an item in bind(statement, item); {@code handle(item)} runs it.
 */
public abstract class EntityWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> implements NoteDao {

    /** Which adapter kind this is (0 for delete or update). */
    public final int kind;

    public EntityWriteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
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
