/*
 * One shared instance, created when the class loads, writes debug messages straight to Android's
 * Log.d.
 */
package app.logging;

import android.util.Log;

/** WorkManager's logger. */
public final class WorkLogger {

    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
