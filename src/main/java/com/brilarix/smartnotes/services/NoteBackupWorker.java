/*
 * Background job that copies the app's database directory to a backup path named after the app.
 * Unless the stored reminder preference is true, it then shows a high-priority notification that
 * opens the dashboard. The copy runs on every call and only the notification depends on the
 * preference. doWork reports success whenever it reaches its end.
 */
package com.brilarix.smartnotes.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.NotificationChannels;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import alerts.NotificationBuilder;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;

import helpers.FileCopier;

import platform.ChannelSetup;

import app.actions.ThemePrefs;

import app.util.AppLogger;
import app.util.AppUtils2;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.ListenableWorker.Result.Success;

public class NoteBackupWorker extends Worker {
  /**
   * Kept beside getApplicationContext(); the channel title, the pending intent and the
   * notification builder all use this context.
   */
  public final Context context;
  public NotificationManager notificationManager;

  public NoteBackupWorker(@NonNull final Context context,
                          @NonNull final WorkerParameters workerParams) {
    super(context, workerParams);
    this.context = context;
  }

  @NonNull
  @Override
  public final Result doWork() {
    AppLogger.info("NoteBackupWorker", "Auto Backup work detected");
    final Context applicationContext = getApplicationContext();
    final String destinationPath =
            AppUtils2.getBackupPath(getApplicationContext(), getApplicationContext()
                    .getString(R.string.app_name));
    // The copy comes before the preference check, so a backup is made even when the notification
    // is suppressed.
    FileCopier.copy(AppUtils2.getDatabaseDir(applicationContext), destinationPath);
    final ThemePrefs consentInfo = ThemePrefs.getInstance(getApplicationContext());
    final String reminderKey = getApplicationContext().getString(R.string.reminder_key);
    // The notification is shown only when the reminder_key preference is false or absent, since
    // false is the default passed.
    if (!consentInfo.prefs.getBoolean(reminderKey, false)) {
      notificationManager = (NotificationManager) getApplicationContext()
              .getSystemService(Context.NOTIFICATION_SERVICE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ChannelSetup.prepare();
        // Runs on every backup; creating a channel whose id already exists leaves its user-visible
        // settings as they were.
        final NotificationChannel notificationChannel = NotificationChannels.backupChannel(context
                .getString(R.string.notification_channel_reminders_title));
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);
      }
      // Android S and later require a mutability flag, so FLAG_IMMUTABLE is added there;
      // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 and this intent, replacing
      // its extras.
      final int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
              ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
              : PendingIntent.FLAG_UPDATE_CURRENT;
      final PendingIntent pendingIntent = PendingIntent
              .getActivity(context, 0, new Intent(context, DashboardController.class)
                      , flags);
      final NotificationBuilder notificationBuilder =
              new NotificationBuilder(context, "backup_notification_channel");
      notificationBuilder.setTitle("Smart Notes Auto Backup Completed");
      notificationBuilder.setText("Note backup finished and kept it in internal memory");
      notificationBuilder.contentIntent = pendingIntent;
      final Notification notification = notificationBuilder.notification;
      notification.icon = R.drawable.ic_db_backup;
      // high priority
      notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
      // DEFAULT_ALL asks for the default sound, vibration and lights, and setLights below is given
      // magenta with 1000 ms on and 1000 ms off.
      notification.defaults = Notification.DEFAULT_ALL;
      notification.flags |= Notification.FLAG_SHOW_LIGHTS;
      notificationBuilder.setLights(Color.MAGENTA, 1000, 1000);
      notificationBuilder.category = NotificationCompat.CATEGORY_REMINDER;
      notificationBuilder.setAutoCancel(true);
      notificationManager.notify(0, notificationBuilder.build());
    }
    return new Success(Data.EMPTY);
  }
}
