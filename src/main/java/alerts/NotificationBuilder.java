/*
 * Callers set the public fields in any order, and build applies them to the compat builder just
 * before building; setTitle and setText return this, so they chain like the builder's own setters.
 */
package alerts;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the settings callers set directly: contentIntent, priority,
 * category, and notification, whose icon, defaults and flags build() takes over.
 */
public class NotificationBuilder extends NotificationCompat.Builder {

    public final Notification notification = new Notification();

    public PendingIntent contentIntent;

    public int priority;

    public String category;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        // A zero defaults value is skipped, so defaults set earlier through setDefaults stay in
        // place.
        if (notification.defaults != 0) {
            setDefaults(notification.defaults);
        }
        setContentIntent(contentIntent);
        setPriority(priority);
        setCategory(category);
        Notification built = super.build();
        // The template's flags are ORed onto the built notification, so the flags the builder set
        // itself are kept.
        built.flags |= notification.flags;
        return built;
    }
}
