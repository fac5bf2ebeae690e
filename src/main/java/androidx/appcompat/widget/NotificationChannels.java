package androidx.appcompat.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channels (Android O and later) that the app's services and the application
 * create: remindersChannel builds the reminders channel, backupChannel the backup channel,
 * pushChannel a channel by id.
 */
public final class NotificationChannels {

    public static final String REMINDERS_CHANNEL_ID = "reminders_notification_channel";
    public static final String BACKUP_CHANNEL_ID = "backup_notification_channel";

    private NotificationChannels() {
    }

    /** The reminders channel, named as given. */
    public static NotificationChannel remindersChannel(String name) {
        return new NotificationChannel(REMINDERS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The backup channel, named as given. */
    public static NotificationChannel backupChannel(String name) {
        return new NotificationChannel(BACKUP_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** A channel for push messages, named by its id. */
    public static NotificationChannel pushChannel(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
