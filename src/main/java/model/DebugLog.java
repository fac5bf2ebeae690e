package model;

import android.util.Log;

/** Debug logging of the speech recognizer. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
