// Stand-in for the measurement SDK's log channel (Firebase analytics is not served).
package analytics;

import android.util.Log;

/** One log level of the measurement helper; messages go to the Android log only. */
public class LogChannel {

    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void logWithArgs(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }
}
