// Stand-in for Firebase messaging's NotificationParams (firebase-messaging is not served).
package compat;

import android.os.Bundle;

/**
 * The notification keys of a push message's extras ("gcm.n.title", "gcm.n.body"...), also found
 * under their older "gcm.notification." prefix.
 */
public final class NotificationPayload {

    public final Bundle data;

    public NotificationPayload(Bundle data) {
        this.data = data;
    }

    /** True when the extras carry a notification part. */
    public static boolean hasNotification(Bundle data) {
        return "1".equals(value(data, "gcm.n.e")) || value(data, "gcm.n.icon") != null
                || value(data, "gcm.n.title") != null || value(data, "gcm.n.body") != null;
    }

    /** The value of a "gcm.n." key, or null. */
    public String getString(String key) {
        return value(data, key);
    }

    private static String value(Bundle data, String key) {
        String value = data.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = data.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return value;
    }
}
