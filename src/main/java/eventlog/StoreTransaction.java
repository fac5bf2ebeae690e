package eventlog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A read of the events stored for a transport context: kind 0 whether any are waiting (Boolean),
 * any other kind the ids of the waiting events (a list).
 */
public final class StoreTransaction implements SqlFunction {
    public final EventStore store;
    public final Object transportContext;
    public final int kind;

    public StoreTransaction(EventStore store, Object transportContext, int kind) {
        this.store = store;
        this.transportContext = transportContext;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        String[] args = {String.valueOf(transportContext)};
        String sql = "SELECT events._id FROM events JOIN transport_contexts"
                + " ON events.context_id = transport_contexts._id WHERE transport_contexts.backend_name = ?";
        Cursor cursor = db.rawQuery(sql, args);
        try {
            if (kind == 0) {
                return cursor.moveToFirst();
            }
            ArrayList<Long> ids = new ArrayList<>();
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
        }
    }
}
