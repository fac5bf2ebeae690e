/*
 * Fires a reminder for one note. The constructor reads note_id from the work input, and doWork
 * loads that note, clears its scheduled time in the repository and posts a high-priority
 * notification with the note's title and converted content. The notification carries a thumbnail
 * when the first attachment is not a plain file, and tapping it opens the dashboard with the note
 * id. A missing note or a true reminder preference ends the work early with success, no
 * notification and the note left unchanged.
 */
package com.brilarix.smartnotes.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.NotificationChannels;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import alerts.NotificationBuilder;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import app.helpers.SnackbarUiHelper;

import java.util.List;

import platform.ChannelSetup;

import app.actions.ThemePrefs;

import app.notes.jobs.NoteRepository;

import app.util.AppLogger;
import app.util.AppUtils2;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.ListenableWorker.Result.Success;

public class NotificationWorker extends Worker {
  public final Context context;
  public final int noteId;
  public NotificationManager notificationManager;

  public NotificationWorker(@NonNull final Context context,
                            @NonNull final WorkerParameters workerParams) {
    super(context, workerParams);
    this.context = context;
    final Object inputData =
            workerParams.getInputData().getKeyValueMap().get("note_id");
    // Gives -1 when note_id is absent or not an Integer; for example, a value stored as a Long
    // also gives -1.
    noteId = inputData instanceof Integer ? (int) inputData : -1;
  }

  @NonNull
  @Override
  public final Result doWork() {
    final int noteId = this.noteId;
    AppLogger.info("NotificationWorker", "onStartJob Reminder Received for Note ID:" + noteId);
    final NoteRepository repository =
            NoteRepository.getInstance(getApplicationContext());
    final NoteEntity note = repository.getNote(noteId);
    // A missing note ends the work with success and no notification.
    if (note == null) {
      return new Success(Data.EMPTY);
    }
    final ThemePrefs consentInfo = ThemePrefs.getInstance(getApplicationContext());
    final String reminderKey = getApplicationContext().getString(R.string.reminder_key);
    // Checked after the note is found but before its epoch is reset, so a suppressed reminder
    // keeps its scheduled time.
    if (consentInfo.prefs.getBoolean(reminderKey, false)) {
      return new Success(Data.EMPTY);
    }
    // The epoch is reset to -1 and saved before the notification is built, so a failure in the
    // later steps still leaves the note without a scheduled time.
    note.setNotificationEpoch(-1L);
    repository.update(note);
    notificationManager = (NotificationManager) getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ChannelSetup.prepare();
      final NotificationChannel notificationChannel = NotificationChannels.remindersChannel(context
              .getString(R.string.notification_channel_reminders_title));
      notificationChannel.enableLights(true);
      notificationChannel.enableVibration(true);
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      notificationManager.createNotificationChannel(notificationChannel);
    }
    final Intent intent = new Intent(context, DashboardController.class);
    intent.putExtra("note_id", noteId);
    intent.setAction("Action" + noteId); // changing action will make its own not replacing older.
    // With request code 0, FLAG_UPDATE_CURRENT would let matching intents share one PendingIntent;
    // the per-note action set above keeps them apart, so each notification opens its own note id.
    final int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            : PendingIntent.FLAG_UPDATE_CURRENT;
    final PendingIntent pendingIntent =
            PendingIntent.getActivity(context, 0, intent, flags);
    final String noteContent = SnackbarUiHelper.fromHtmlText(note.getNoteData());
    final NotificationBuilder notificationBuilder =
            new NotificationBuilder(context, "reminders_notification_channel");
    notificationBuilder.setTitle(note.getNoteTitle());
    notificationBuilder.setText(noteContent);
    notificationBuilder.contentIntent = pendingIntent;
    final Notification notification = notificationBuilder.notification;
    notification.icon = R.drawable.ic_reminder_white_24dp;
    // high priority
    notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
    notification.defaults = Notification.DEFAULT_ALL;
    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
    notificationBuilder.setLights(Color.BLUE, 1000, 1000);
    notificationBuilder.category = NotificationCompat.CATEGORY_REMINDER;
    notificationBuilder.setAutoCancel(true);
    final String attachmentJson = new StyleModal(note.getNoteTheme()).getNote_attachment();
    final AttachmentModal attachmentModal = new AttachmentModal();
    attachmentModal.buildFromJson(attachmentJson);
    final List<Attachment> attachments = attachmentModal.getAttachmentsList();
    if (!attachments.isEmpty() && !attachments.get(0).getMime_type().equals("file/*")) {
      final Bitmap bm = AppUtils2
              .loadThumbnail(context, attachments.get(0), 128, 128);
      notificationBuilder.setLargeIcon(bm);
    }
    // Using the note id as the notification id gives each note its own notification, so a reminder
    // for another note does not replace this one; Math.max maps a negative id to 0, for example -5
    // becomes 0.
    notificationManager.notify(Math.max(note.getNoteId(), 0), notificationBuilder.build());
    return new Success(Data.EMPTY);
  }
}
