/*
 * Turns an incoming push message that carries data into a local notification that opens the
 * dashboard. onMessageReceived copies every data key into the launching intent's extras and fills
 * a notification part from the bundle when the message lacks one. It then builds the notification
 * with the default sound, creates the push channel on Android O and later, and posts it. Messages
 * with an empty data map are only logged.
 */
package com.brilarix.smartnotes.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.NotificationChannels;

import alerts.NotificationBuilder;

import collection.CompactHashMap;
import collection.CompactMap;

import com.google.android.gms.internal.ads.g30;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;

import compat.NotificationPayload;

import platform.ChannelSetup;

import push.PushMessage;

import app.util.AppLogger;

public class FirebaseService extends FirebaseMessagingService {
  @Override
  public final void onMessageReceived(final PushMessage remoteMessage) {
    AppLogger.debug("FirebaseService", "New FCM message Received");
    final Bundle data = remoteMessage.bundle;
    AppLogger.debug("FirebaseService", "From: " + data.getString("from"));
    // Handle data payload of FCM messages.
    if (((CompactMap) remoteMessage.getData()).size > 0) {
      final CompactHashMap<String, String> payload =
              (CompactHashMap<String, String>) remoteMessage.getData();
      // When the message has no notification part but the bundle holds notification keys, one is
      // built from the bundle and stored on the message, so later reads see the same object.
      if (remoteMessage.notification == null && NotificationPayload.hasNotification(data)) {
        remoteMessage.notification = new g30(new NotificationPayload(data));
      }
      final g30 notification = remoteMessage.notification;
      // A data message without notification keys has no notification part; title and text stay
      // unset.
      final Intent intent = new Intent(this, DashboardController.class);
      if (payload != null) {
        final Bundle bundle = new Bundle();
        for (final String key : payload.keySet()) {
          // Each value is copied as a string extra, so the dashboard receives the payload under
          // the same keys.
          bundle.putString(key, payload.getOrDefault(key, null));
        }
        intent.putExtras(bundle);
      }
      // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK replaces
      // any existing task with the dashboard.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      final int sdkInt = Build.VERSION.SDK_INT;
      // Android S and later require an explicit mutability flag, so FLAG_MUTABLE is added there;
      // FLAG_ONE_SHOT lets the intent be sent only once.
      final int flags = (sdkInt >= Build.VERSION_CODES.S)
              ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE
              : PendingIntent.FLAG_ONE_SHOT;
      final PendingIntent pendingIntent =
              PendingIntent.getActivity(this, 0, intent, flags);
      final String channelId = getString(R.string.default_notification_channel_id);
      final Uri defaultSoundUri =
              RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      final NotificationBuilder notificationBuilder =
              new NotificationBuilder(this, channelId);
      notificationBuilder.notification.icon = R.drawable.ic_notifications_active_icon_24dp;
      if (notification != null) {
        notificationBuilder.setTitle(notification.q);
        notificationBuilder.setText(notification.y);
      }
      notificationBuilder.setAutoCancel(true);
      notificationBuilder.setSound(defaultSoundUri);
      notificationBuilder.contentIntent = pendingIntent;
      final NotificationManager notificationManager =
              (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      // Since android Oreo notification channel ID is needed.
      if (sdkInt >= Build.VERSION_CODES.O) {
        ChannelSetup.prepare();
        notificationManager.createNotificationChannel(NotificationChannels.pushChannel(channelId));
      }
      // 0 is the ID for the notification.
      notificationManager.notify(0, notificationBuilder.build());
    }
  }
}
