package app.store;

import android.content.Context;

/** Tracks a device state for work constraints (here the network state). */
public abstract class ContentStore {

    public final Context appContext;
    public final Object executors;

    public ContentStore(Context appContext, Object executors) {
        this.appContext = appContext;
        this.executors = executors;
    }
}
