package app.perflog;

import android.util.Log;

/** Debug log of the performance metrics. */
public final class PerfLogger {

    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
