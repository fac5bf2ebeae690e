/*
 * Sets up process-wide state before any activity runs. It publishes itself and the application
 * context through static fields, registers theme lifecycle callbacks and applies the stored day or
 * night mode. It then preloads fonts, creates the shared SpeechManager once, initializes
 * background work and creates the reminders notification channel. getBillingClientLifecycle builds
 * the billing client lazily on first use, and the order in onCreate matters because
 * checkNotificationChannel reads appContext and notificationManager.
 */
package com.brilarix.smartnotes;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.NotificationChannels;

import background.BackgroundWork;

import callbacks.DateSelectListener;
import callbacks.SpeechListener;

import com.google.android.gms.internal.ads.qk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilarix.smartnotes.ui.note.NoteEditorActivity;
import com.brilarix.smartnotes.ui.purchase.BillingClientLifecycle;
import com.smartnotes.richeditor.fonts.FontManager;

import app.task.DayNightHelper;

import app.ui.TtsInitListener;

import options.OptionFlags;

import platform.ChannelSetup;

import app.actions.ThemePrefs;

import speech.SpeechManager;

import themes.ThemeActivityCallbacks;
import themes.ThemeOptions;

import work.WorkConfig;

public class NoteApplication extends Application {
  /**
   * The tag takes the editor activity's simple name, not this class's.
   */
  public static final String LOG_TAG = NoteEditorActivity.class.getSimpleName();
  /**
   * Set by the settings screens and by a local or cloud restore: settings' result recreates the
   * dashboard, and the next dashboard setup skips the lock prompt once.
   */
  public static boolean isDebugFlagC;
  /** Set when onboarding ends: the dashboard greets the user and creates a first note once. */
  public static boolean isDebugFlagD;
  /** Set when a theme choice changed. */
  public static boolean themeChanged;
  /** The running application, set at the start of onCreate. */
  public static NoteApplication instance;
  @SuppressLint("StaticFieldLeak")
  public static Context appContext;
  public FirebaseAnalytics analytics;
  public ThemePrefs consentInfo;
  public NotificationManager notificationManager;
  /**
   * A field initializer, so it already exists when onCreate passes it to the SpeechManager
   * constructor.
   */
  public final TtsInitListener appRegistry = new TtsInitListener();

  @Override
  public final void onCreate() {
    super.onCreate();
    instance = this;
    // appContext must be set before checkNotificationChannel, which reads it for the channel
    // title.
    appContext = getApplicationContext();
    final ThemeOptions observer = new ThemeOptions(new OptionFlags(7));
    registerActivityLifecycleCallbacks(new ThemeActivityCallbacks(observer));
    analytics = FirebaseAnalytics.getInstance(this);
    consentInfo = ThemePrefs.getInstance(this);
    // Applied in Application.onCreate, so the first activity already starts in the stored mode;
    // isDarkTheme true gives MODE_NIGHT_YES, otherwise MODE_NIGHT_NO.
    final int theme = consentInfo.isDarkTheme(getApplicationContext())
            ? AppCompatDelegate.MODE_NIGHT_YES
            : AppCompatDelegate.MODE_NIGHT_NO;
    DayNightHelper.setNightMode(theme);
    FontManager.preLoadFonts(getApplicationContext());

    final String packageName = this.getPackageName();
    // The null check keeps an existing SpeechManager instead of building a second one.
    if (SpeechManager.instance == null) {
      SpeechManager.instance = new SpeechManager(this, packageName, this.appRegistry,
              new SpeechListener(), new DateSelectListener());
    }
    BackgroundWork.initialize(this, new WorkConfig(new qk()));

    // Must be assigned before checkNotificationChannel, which calls createNotificationChannel on
    // it.
    notificationManager = (NotificationManager) getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);
    checkNotificationChannel();
  }

  public final BillingClientLifecycle getBillingClientLifecycle() {
    // The outer test skips the lock once INSTANCE is set; the inner test, under the class lock,
    // stops two threads that both saw null from creating two clients.
    if (BillingClientLifecycle.INSTANCE == null) {
      synchronized (BillingClientLifecycle.class) {
        if (BillingClientLifecycle.INSTANCE == null) {
          BillingClientLifecycle.INSTANCE = new BillingClientLifecycle(this);
        }
      }
    }
    return BillingClientLifecycle.INSTANCE;
  }

  // Notification channels exist only from Android O on.
  private void checkNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ChannelSetup.prepare();
      final NotificationChannel notificationChannel = NotificationChannels.remindersChannel(appContext.getString(
              R.string.notification_channel_reminders_title));
      // These settings are applied before createNotificationChannel, because the system keeps a
      // channel's behavior once it exists.
      notificationChannel.enableLights(true);
      notificationChannel.enableVibration(true);
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

      notificationManager.createNotificationChannel(notificationChannel);
    }
  }

}
