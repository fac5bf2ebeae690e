package app.appset;

import android.os.Binder;

/** The binder the app set service answers through; the answer goes to source. */
public final class AppSetCallback extends Binder {
    public final Object source;

    public AppSetCallback(Object source) {
        this.source = source;
    }
}
