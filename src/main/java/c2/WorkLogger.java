package c2;

import android.util.Log;

/**
 * WorkManager's logger: get() is the shared logger, minimumLevel its minimum log level;
 * debug(tag, message) logs at debug, error(tag, message) at error.
 */
public class WorkLogger {

    private static final WorkLogger INSTANCE = new WorkLogger(Log.INFO);

    public final int minimumLevel;

    public WorkLogger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
