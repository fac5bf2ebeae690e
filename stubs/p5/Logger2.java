// Stand-in for the AdMob client's error log (play-services-ads is not served).
package p5;

import android.util.Log;

/**
 * Error log of the ads and calendar helpers.
 */
public final class Logger2 {

    private static final String TAG = "Ads";

    private Logger2() {
    }

    public static void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
