package eventlog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import app.transport.runtime.DroppedEvent;
import store.Guard;

/**
 * The store of log events waiting for upload, on a SQLite database: steps run in transactions,
 * guarded sections run while the database is held.
 */
public class EventStore implements DatabaseHelper, Guard {

    /** The store's limits: how long a locked database is waited for, in milliseconds. */
    public static class Config {
        public final long timeout;

        public Config(long timeout) {
            this.timeout = timeout;
        }
    }

    /** A section run while the store is held. */
    public interface CriticalSection {
        Object execute();
    }

    public final SQLiteOpenHelper helper;
    /** The clock that stamps events. */
    public final Object clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Object clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Runs the step on the database in one transaction and returns its result; a
     * {@link DroppedEvent} step adds its count to the dropped events.
     */
    public Object inTransaction(Object step) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result;
            if (step instanceof DroppedEvent) {
                addDropped(db, (DroppedEvent) step);
                result = null;
            } else {
                result = ((SqlFunction) step).apply(db);
            }
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the section inside a transaction, so no other writer gets between its steps. */
    public Object runGuarded(CriticalSection section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds the dropped events to the count of their transport and reason. */
    public void recordDroppedEvent(DroppedEvent droppedEvent) {
        inTransaction(droppedEvent);
    }

    private static void addDropped(SQLiteDatabase db, DroppedEvent event) {
        int reason = event.reason instanceof Enum ? ((Enum) event.reason).ordinal() : 0;
        String[] args = {event.transportName, String.valueOf(reason)};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{event.count, event.transportName, reason});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", event.transportName);
            values.put("reason", reason);
            values.put("events_dropped_count", event.count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /** Runs the step on the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, SqlFunction step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list: (1, 2, 3). */
    public static String formatIds(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(')').toString();
    }
}
