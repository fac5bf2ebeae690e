// Stand-in for the AdMob client's log (play-services-ads is not served).
package p5;

import android.util.Log;

/**
 * Ads client log: e is debug, h is error, k is warning, l is a remote-call warning.
 */
public final class d0_2 {

    private static final String TAG = "Ads";

    private d0_2() {
    }

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
