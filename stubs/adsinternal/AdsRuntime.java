// Stand-in for the Mobile Ads SDK's runtime singleton (AdMob is not served).
package adsinternal;

import android.util.Log;

/** The ads runtime; its exception reporter only writes to the Android log. */
public final class AdsRuntime {

    /** Reports an exception caught inside the ads code. */
    public static final class ExceptionReporter {

        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }

    public static final AdsRuntime instance = new AdsRuntime();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    private AdsRuntime() {
    }
}
