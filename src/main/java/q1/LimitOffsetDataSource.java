package q1;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A data source that reads a query's rows page by page with LIMIT and OFFSET (Room's
 * LimitOffsetDataSource). It becomes invalid when one of its tables changes; the callbacks added
 * with {@link #addInvalidatedCallback} then run, so that the list can be built again.
 */
public abstract class LimitOffsetDataSource {

    public final RoomDatabase db;
    public final RoomSQLiteQuery sourceQuery;
    public final String countQuery;
    public final String limitOffsetQuery;
    private final InvalidationTracker.Observer observer;
    private final CopyOnWriteArrayList<Runnable> invalidatedCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean invalid;

    public LimitOffsetDataSource(RoomDatabase db, RoomSQLiteQuery query, String... tables) {
        this.db = db;
        this.sourceQuery = query;
        this.countQuery = "SELECT COUNT(*) FROM ( " + query.getSql() + " )";
        this.limitOffsetQuery = "SELECT * FROM ( " + query.getSql() + " ) LIMIT ? OFFSET ?";
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> changed) {
                invalidate();
            }
        };
        db.getInvalidationTracker().addWeakObserver(observer);
    }

    /** Turns the rows of a cursor into items. */
    public abstract List convertRows(Cursor cursor);

    /** The number of rows the query gives. */
    public int countItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(countQuery, sourceQuery.getArgCount());
        copyBindings(query);
        Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The items of loadCount rows from startPosition on. */
    public List loadRange(int startPosition, int loadCount) {
        int argCount = sourceQuery.getArgCount();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(limitOffsetQuery, argCount + 2);
        copyBindings(query);
        query.bindLong(argCount + 1, loadCount);
        query.bindLong(argCount + 2, startPosition);
        Cursor cursor = db.query(query);
        try {
            List rows = convertRows(cursor);
            return rows != null ? rows : Collections.emptyList();
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** All the items the query gives. */
    public List loadAll() {
        int count = countItems();
        return count == 0 ? new ArrayList() : loadRange(0, count);
    }

    private void copyBindings(RoomSQLiteQuery target) {
        sourceQuery.bindTo(target);
    }

    /** True once one of the source's tables has changed. */
    public boolean isInvalid() {
        return invalid;
    }

    /** Marks the source invalid and runs the invalidated callbacks once. */
    public void invalidate() {
        boolean first;
        synchronized (this) {
            first = !invalid;
            invalid = true;
        }
        if (first) {
            for (Runnable callback : invalidatedCallbacks) {
                callback.run();
            }
        }
    }

    public void addInvalidatedCallback(Runnable callback) {
        invalidatedCallbacks.add(callback);
    }

    public void removeInvalidatedCallback(Runnable callback) {
        invalidatedCallbacks.remove(callback);
    }
}
