package stats;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import common.ItemViewBinding;

import eventlog.EventStore;
import eventlog.SqlFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.EventList;

/**
 * Kind 4, run on a query's cursor: reads each row of events into an {@link EventList}, with the
 * metadata that the map holds for the row's _id put in under "metadata".
 */
public final class EventStatsQuery implements SqlFunction {
    public final EventStore eventStore;
    public final Map metadata;
    public final ItemViewBinding binding;
    public final int kind;

    public EventStatsQuery(EventStore eventStore, Map metadata, ItemViewBinding binding, int kind) {
        this.eventStore = eventStore;
        this.metadata = metadata;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<ContentValues> rows = new ArrayList<>();
        int idColumn = cursor.getColumnIndex("_id");
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            if (idColumn >= 0 && metadata != null) {
                Object extra = metadata.get(cursor.getLong(idColumn));
                if (extra != null) {
                    row.put("metadata", String.valueOf(extra));
                }
            }
            rows.add(row);
        }
        return new EventList(rows);
    }
}
