// Stand-in for the AdMob client's settings manager (MobileAdsSettingManager).
package n5;

import android.content.Context;

import java.util.ArrayList;

import app.notes.list.AdRequestListener;

/**
 * Runs the ads SDK initialization once. a guards b (initializing) and c (initialized) and e, the
 * listeners waiting for the end; d guards the service calls; f is the settings service and h the
 * request configuration. Here the service is local and initialization completes at once, with no
 * adapters ready.
 */
public final class i2_2 {

    private static i2_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new ArrayList();
    public Object f;
    public Object h = new g5.o_2();

    public static synchronized i2_2 e() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** Connects to the settings service. */
    public final void c(Context context) {
        synchronized (d) {
            if (f == null) {
                f = new b1_2();
            }
        }
    }

    /** The initialization status: no adapters are ready. */
    public final Object d() {
        return new ArrayList();
    }

    /** Initializes on the calling thread. */
    public final void g(Context context) {
        c(context);
        ((b1_2) f).initialize();
    }

    /** Marks initialization done and tells the waiting listeners. */
    final void onInitialized() {
        ArrayList waiting;
        synchronized (a) {
            b = false;
            c = true;
            waiting = new ArrayList((ArrayList) e);
            ((ArrayList) e).clear();
        }
        Object status = d();
        for (Object listener : waiting) {
            if (listener instanceof AdRequestListener) {
                ((AdRequestListener) listener).onInitializationComplete(status);
            }
        }
    }
}
