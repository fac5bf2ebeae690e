/*
 * Reads the last metrics upload time from the single global state row and pairs it with the stored
 * timestamp in an UploadMetrics. It works in two steps: the database step builds a second
 * instance, with the same timestamp, to read the cursor.
 */
package eventlog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.UploadMetrics;

// type 0 runs the query; other values read the last upload time from the resulting cursor.
public final class LastUploadQuery implements SqlFunction {
    public final int type;
    public final long timestampMs;

    public LastUploadQuery(long j, int i) {
        this.type = i;
        this.timestampMs = j;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        long j = this.timestampMs;
        switch (i) {
            case 0:
                // LIMIT 1 means only the first state row is read; the nested instance passes the
                // same timestamp on.
                return (UploadMetrics) EventStore.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LastUploadQuery(j, 1));
            default:
                Cursor cursor = (Cursor) obj;
                cursor.moveToNext();
                // Column 0 is the stored upload time; the constructor's timestamp is the second
                // value.
                return new UploadMetrics(cursor.getLong(0), j);
        }
    }
}
