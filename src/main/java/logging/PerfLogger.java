package logging;

import android.util.Log;

/** The performance-metrics logger: one shared instance writing under the "FirebasePerformance" tag. */
public final class PerfLogger {

    private static PerfLogger instance;

    private PerfLogger() {
    }

    public static synchronized PerfLogger getInstance() {
        if (instance == null) {
            instance = new PerfLogger();
        }
        return instance;
    }

    public void warn(String message) {
        Log.w("FirebasePerformance", message);
    }
}
