/*
 * Either clears the dropped-event table and resets the upload time, or turns each cursor row into
 * a DroppedEvent recorded on the store. The two cursor modes differ only in the drop reason they
 * attach.
 */
package eventlog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.DropReason;
import timing.Clock;
import app.transport.runtime.DroppedEvent;

// type 0 clears the dropped-event counters; 1 and other values record dropped events from a cursor.
public final class LogEventDropper implements SqlFunction {
    public final int type;
    public final EventStore store;

    public LogEventDropper(EventStore eventStore, int i) {
        this.type = i;
        this.store = eventStore;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        EventStore eventStore = this.store;
        switch (i) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                eventStore.getClass();
                // Deletion comes first, and the state row's last_metrics_upload_ms is then set to
                // the store clock's current time, so counting starts again from this moment.
                db.execSQL("DELETE FROM log_event_dropped");
                db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((Clock) eventStore.clock).getTime());
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    // Each row gives an int from column 0 and a string from column 1; every row is
                    // tagged MESSAGE_TOO_OLD.
                    eventStore.recordDroppedEvent(new DroppedEvent(cursor.getInt(0), cursor.getString(1), DropReason.MESSAGE_TOO_OLD));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                eventStore.getClass();
                while (cursor2.moveToNext()) {
                    // Same reading as type 1, but every row is tagged MAX_RETRIES_REACHED; this
                    // covers any type other than 0 and 1.
                    eventStore.recordDroppedEvent(new DroppedEvent(cursor2.getInt(0), cursor2.getString(1), DropReason.MAX_RETRIES_REACHED));
                }
                return null;
        }
    }
}
