/*
 * Records a transport context's next allowed upload time as a step run inside an event store
 * transaction: it updates the context's row and inserts one when none matched.
 */
package eventlog;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Stores when the next upload for a transport context may run (its row is made if missing). */
public final class NextAttemptTask implements SqlFunction {
    public final long nextRequestMs;
    public final Object transportContext;

    public NextAttemptTask(long nextRequestMs, Object transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        String backend = String.valueOf(transportContext);
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        int updated = db.update("transport_contexts", values, "backend_name = ?", new String[]{backend});
        // Zero rows updated means no row has this backend name yet, so the insert adds it with
        // both columns set.
        if (updated < 1) {
            values.put("backend_name", backend);
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
