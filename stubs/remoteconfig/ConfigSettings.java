// Stand-in for Firebase Remote Config's stored fetch state (firebase-config is not served).
package remoteconfig;

import android.content.SharedPreferences;

/**
 * Stored fetch state of the remote config: the status of the last fetch and when it ran.
 * Status -1 is success, 1 a failure and 2 a throttled fetch.
 */
public final class ConfigSettings {

    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Records a throttled fetch. */
    public final void onThrottled() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** Records a failed fetch. */
    public final void onFailure() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
