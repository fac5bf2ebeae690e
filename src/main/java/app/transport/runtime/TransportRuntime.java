package app.transport.runtime;

import android.content.Context;

import app.transport.store.EventStore;
import app.transport.time.Clock;

/** The event transport runtime: where events are stored, when they are uploaded, and its clock. */
public final class TransportRuntime {

    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;
    public final Clock clock;

    public TransportRuntime(Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        this.clock = clock;
    }
}
