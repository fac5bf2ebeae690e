package app.transport.runtime;

import android.content.Context;

import app.transport.store.EventStore;

/** The event transport runtime: where events are stored and when they are uploaded. */
public final class TransportRuntime {

    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public TransportRuntime(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
