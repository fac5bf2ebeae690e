package app.store;

import android.content.Context;

/**
 * Tracks one device state for work constraints, chosen by kind: 0 battery charging, 1 battery not
 * low, 2 storage not low.
 */
public final class ProviderFactory {

    public final Context appContext;
    public final Object executors;
    public final int kind;

    public ProviderFactory(Context appContext, Object executors, int kind) {
        this.appContext = appContext;
        this.executors = executors;
        this.kind = kind;
    }
}
