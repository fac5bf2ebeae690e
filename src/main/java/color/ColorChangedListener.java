package color;

import eventlog.DatabaseHelper;
import eventlog.EventStore;

/**
 * A step run under the event store's guard. Kind 4 opens the store's database before an upload,
 * so a store that cannot be opened fails here and the upload is rescheduled.
 */
public final class ColorChangedListener implements EventStore.CriticalSection {

    public final int kind;

    public final DatabaseHelper databaseHelper;

    public ColorChangedListener(int kind, DatabaseHelper databaseHelper) {
        this.kind = kind;
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Object execute() {
        databaseHelper.getDatabase();
        return null;
    }
}
