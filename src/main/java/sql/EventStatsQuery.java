package sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.transport.runtime.DroppedEvent;

import eventlog.EventStore;
import eventlog.SqlFunction;

import metrics.DropReason;

/**
 * Kind 2, run in a store transaction: executes the update, then records as dropped (for running
 * out of retries) the events that the count query counts per transport name.
 */
public final class EventStatsQuery implements SqlFunction {
    public final EventStore eventStore;
    public final String updateSql;
    public final String countSql;
    public final int kind;

    public EventStatsQuery(EventStore eventStore, String updateSql, String countSql, int kind) {
        this.eventStore = eventStore;
        this.updateSql = updateSql;
        this.countSql = countSql;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        SQLiteStatement statement = db.compileStatement(updateSql);
        try {
            statement.execute();
        } finally {
            statement.close();
        }
        Cursor cursor = db.rawQuery(countSql, null);
        try {
            while (cursor.moveToNext()) {
                eventStore.inTransaction(new DroppedEvent(cursor.getInt(0), cursor.getString(1),
                        DropReason.MAX_RETRIES_REACHED));
            }
        } finally {
            cursor.close();
        }
        return null;
    }
}
