package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** Inserts entities with its statement; insertAll does a whole array. */
public abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(T[] entities) {
        insert(entities);
    }
}
