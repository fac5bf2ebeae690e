// Stand-in for the AdMob client's background initialization task.
package n5;

import android.content.Context;

/**
 * Runs the settings manager's initialization off the calling thread; kind tells which executor
 * posted it.
 */
public final class g2_2 implements Runnable {

    public final i2_2 manager;
    public final Context context;
    public final int kind;

    public g2_2(i2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.g(context);
    }
}
