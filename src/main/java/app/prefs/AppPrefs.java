/*
 * Lazily creates one holder of the default SharedPreferences per process, using double-checked
 * locking so that later calls skip the lock.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's default shared preferences, one holder per process. */
public final class AppPrefs {

    /**
     * The field is volatile so that a thread skipping the lock sees a fully constructed holder.
     */
    private static volatile AppPrefs instance;

    public final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    // The application context is used, so the preferences never depend on which
                    // caller's context arrived first.
                    instance = new AppPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
