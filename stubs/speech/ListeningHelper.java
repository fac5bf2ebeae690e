// Stand-in for gotev speech's DelayedOperation (net.gotev:speech is not served).
package speech;

import android.content.Context;

import app.purchase.DelayedTask;

import java.util.Timer;

/**
 * Runs an operation on the main thread once a delay has passed, unless cancelled first.
 */
public final class ListeningHelper {
    public final Context context;
    public final String tag;
    public final long delay;
    public Runnable operation;
    private Timer timer;

    public ListeningHelper(Context context, String tag, long delay) {
        this.context = context;
        this.tag = tag;
        this.delay = delay;
    }

    /** Starts (or restarts) the delay; the operation then runs on the main thread. */
    public void start(Runnable operation) {
        cancel();
        this.operation = operation;
        timer = new Timer();
        timer.schedule(new DelayedTask(1, this), delay);
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
