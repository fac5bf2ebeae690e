package app.transport.runtime;

import android.content.Context;
import android.util.Log;

import eventlog.DatabaseHelper;
import store.Guard;
import transport.TransportContext;

/**
 * The event uploader of the transport runtime: the backends, the event store and its guard, the
 * health store and the clock. No collection backend is present here, so an upload sends nothing.
 */
public final class CalendarCallback {

    public final Context context;
    public final EntrySetView entrySetView;
    public final Guard eventStore;
    public final DatabaseHelper databaseHelper;
    public final Object healthStore;
    public final Object clock;

    public CalendarCallback(Context context, EntrySetView entrySetView, Guard eventStore,
            DatabaseHelper databaseHelper, Object healthStore, Object clock) {
        this.context = context;
        this.entrySetView = entrySetView;
        this.eventStore = eventStore;
        this.databaseHelper = databaseHelper;
        this.healthStore = healthStore;
        this.clock = clock;
    }

    /** Uploads the events queued for the context; with no backend present, nothing is sent. */
    public void uploadEvents(TransportContext transportContext, int attemptNumber) {
        Log.d("TRuntime.Uploader", "No backend to upload to, attempt " + attemptNumber);
    }
}
