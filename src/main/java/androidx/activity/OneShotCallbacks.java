package androidx.activity;

import java.util.ArrayList;
import java.util.List;

/** A list of callbacks run together once, such as the ones waiting for the app to be fully drawn. */
public class OneShotCallbacks {

    public final List<Runnable> callbacks = new ArrayList<>();
    public boolean done;

    /** Runs and clears the callbacks of the list, once. */
    public static void runAll(OneShotCallbacks list) {
        synchronized (list) {
            if (list.done) {
                return;
            }
            list.done = true;
            for (Runnable callback : list.callbacks) {
                callback.run();
            }
            list.callbacks.clear();
        }
    }
}
