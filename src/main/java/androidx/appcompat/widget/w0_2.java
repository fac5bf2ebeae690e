package androidx.appcompat.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel helpers (Android O and later) that the app's services and the
 * application call: f builds the reminders channel, B the backup channel, y a channel by id; o, z
 * and C switch on lights, vibration and lock screen visibility.
 */
public final class w0_2 {

    public static final String REMINDERS_CHANNEL_ID = "reminders_notification_channel";
    public static final String BACKUP_CHANNEL_ID = "backup_notification_channel";

    private w0_2() {
    }

    /** The reminders channel, named as given. */
    public static NotificationChannel f(String name) {
        return new NotificationChannel(REMINDERS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The backup channel, named as given. */
    public static NotificationChannel B(String name) {
        return new NotificationChannel(BACKUP_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** A channel for push messages, named by its id. */
    public static NotificationChannel y(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Lights on. */
    public static void o(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /** Vibration on. */
    public static void z(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Shown in full on the lock screen. */
    public static void C(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
