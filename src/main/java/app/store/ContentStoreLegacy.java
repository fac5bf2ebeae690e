package app.store;

import android.content.Context;

/** The network state tracker used below API 24 (connectivity broadcasts). */
public final class ContentStoreLegacy extends ContentStore {

    public ContentStoreLegacy(Context appContext, Object executors) {
        super(appContext, executors);
    }
}
