package app.store;

import android.content.Context;

/** The network state tracker used on API 24 and above (default network callback). */
public final class ContentStoreApi24 extends ContentStore {

    public ContentStoreApi24(Context appContext, Object executors) {
        super(appContext, executors);
    }
}
