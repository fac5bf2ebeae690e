/*
 * Robolectric tests of the settings screen reached from dashboard drawer row 9: its preferences
 * and switches, local, cloud and automatic backup and restore, app lock, and the speech and
 * translation language choices. Before each test the ThemePrefs singleton is rebuilt and the three
 * database singletons are swapped out by reflection, so this application opens its own database,
 * which backup and restore copy from and to. The backup folder and all notes are also cleared, and
 * after each test every opened activity is destroyed, night mode is reset and the saved singletons
 * are put back. Preferences are clicked by key and followed by idle. Cloud tests point the app at
 * a local Drive server through a system property and pass the result of a sign-in activity back by
 * hand. Auto backup runs under a WorkManager built with synchronous executors.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brilarix.smartnotes.SectionsTest.shows;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.actions.ThemePrefs;
import app.notes.jobs.NoteRepository;
import app.prefs.AppPrefs;
import app.notes.jobs.TagRepository;
import app.settings.BackupSettingsFragment;
import app.settings.ManageBackupFragment;
import app.settings.SettingsFragment;
import app.settings.ThemeFragment;
import app.themes.ThemeAdapter;
import app.util.AppUtils2;

import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.services.NoteBackupWorker;
import com.brilarix.smartnotes.services.NotificationWorker;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.settings.SettingsPrefActivity;
import com.brilarix.smartnotes.ui.note.LocaleItem;
import com.brilarix.smartnotes.ui.note.NoteController;

import drivestub.LocalDriveServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import recognition.DefaultSpeechRecognizer;
import resource.TranslateKeys;
import speech.Speech;
import speech.SpeechManager;

import signinstub.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings and backup and restore, reached from the dashboard's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBackupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in startClean after the swap, so it is the repository over this test's database.
     */
    private NoteRepository repo;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * The singletons found before the test, put back in closeActivities so other test classes get
     * their own again.
     */
    private Object firstDatabase;
    private Object firstRepository;
    private Object firstTags;

    @Before
    public void startClean() throws Exception {
        // ThemePrefs keeps the first application's preferences in a static; each test has its own.
        ThemePrefs.instance = null;
        ((NoteApplication) app).consentInfo = ThemePrefs.getInstance(app);
        // The database singletons keep the first test's application and its files; backup and
        // restore copy this test's database folder, so this test opens its own database there
        // and hands the first one back afterwards.
        firstDatabase = swap(NoteBookDB.class, null);
        firstRepository = swap(NoteRepository.class, null);
        firstTags = swap(TagRepository.class, null);
        // A new repository over a new database, emptied, so each test counts only the notes it
        // adds.
        repo = NoteRepository.getInstance(app);
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        // Removing the backup folder makes the counts in the backup tests start from zero, such as
        // two listed backups and one automatic backup.
        AppUtils2.deleteRecursively(new File(app.getExternalFilesDir(null), "backup"));
    }

    /** Puts instance in the class's static singleton field and returns the one it replaces. */
    static Object swap(Class<?> type, Object instance) throws Exception {
        // Each class passed in must declare a static field named instance; otherwise
        // getDeclaredField throws NoSuchFieldException.
        Field field = type.getDeclaredField("instance");
        // The field may be private, so access is opened before reading and writing it.
        field.setAccessible(true);
        // The field is static, so get and set take null in place of an object.
        Object old = field.get(null);
        field.set(null, instance);
        return old;
    }

    /** Activities left open would follow later tests' night-mode switches. */
    @After
    public void closeActivities() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // The dark switch test changes the process-wide night mode, so it is set back to follow
        // the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // The switches set here (app lock, screenshot blocking) must not reach later tests.
        ThemePrefs.instance = null;
        // Handed back only after the activities that used this test's database are destroyed.
        swap(NoteBookDB.class, firstDatabase);
        swap(NoteRepository.class, firstRepository);
        swap(TagRepository.class, firstTags);
    }

    private static void idle() {
        // Twenty drain passes also run work that earlier callbacks posted to the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Dashboard, drawer entry 9 (settings), and the activity it starts. */
    private SettingsPrefActivity openSettings() {
        ActivityController<DashboardController> dashboard = Robolectric.buildActivity(DashboardController.class);
        opened.add(dashboard.setup());
        DashboardTest.tapDrawerRow(dashboard.get(), 9);
        Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
        // Fails at once when drawer row 9 starts something other than settings.
        assertEquals(SettingsPrefActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SettingsPrefActivity> controller = Robolectric.buildActivity(SettingsPrefActivity.class, next);
        opened.add(controller.setup());
        SettingsPrefActivity settings = controller.get();
        // Drains the looper so the settings fragment is attached before the caller looks it up.
        idle();
        return settings;
    }

    @SuppressWarnings("unchecked")
    private static <T> T shown(SettingsPrefActivity activity) {
        // The cast is unchecked: a wrong expected type only fails with ClassCastException where
        // the result is assigned.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    private static void click(PreferenceFragmentCompat fragment, int keyRes) {
        // performClick runs the preference's own click and change handling as a tap would, and
        // idle then lets its effects appear.
        fragment.findPreference(fragment.getString(keyRes)).performClick();
        idle();
    }

    @Test
    public void settingsShowEveryPreferenceTheFragmentFindsByKey() {
        SettingsPrefActivity activity = openSettings();
        SettingsFragment fragment = shown(activity);
        int[] keys = {R.string.app_language_key, R.string.mic_language_key, R.string.translate_language_key,
                R.string.app_sticker_key, R.string.app_background_key, R.string.other_apps_key, R.string.theme_key,
                R.string.dark_key, R.string.classic_key, R.string.reminder_key, R.string.location_key,
                R.string.assistance_key, R.string.security_key, R.string.screenshot_key, R.string.backup_key,
                R.string.help_app_key, R.string.rate_app_key, R.string.share_app_key, R.string.faq_app_key,
                R.string.about_app_key};
        // Each key must find a preference with a non-empty title, and the failure message names
        // the key.
        for (int key : keys) {
            Preference preference = fragment.findPreference(fragment.getString(key));
            assertNotNull(fragment.getString(key), preference);
            assertTrue(fragment.getString(key), preference.getTitle().length() > 0);
        }
        // The about summary is the app_version string formatted with "4.7".
        assertEquals(app.getString(R.string.app_version, "4.7"),
                fragment.findPreference(fragment.getString(R.string.about_app_key)).getSummary().toString());
        // At least one list row per key; the list may hold more rows than the keys checked.
        assertTrue(fragment.getListView().getAdapter().getItemCount() >= keys.length);
        assertEquals(app.getString(R.string.action_settings),
                ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void screenshotAndDarkSwitchesApplyAtOnce() {
        SettingsPrefActivity activity = openSettings();
        SettingsFragment fragment = shown(activity);
        // The screenshot switch sets FLAG_SECURE on the window at once, and a second click clears
        // it.
        click(fragment, R.string.screenshot_key);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        click(fragment, R.string.screenshot_key);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        click(fragment, R.string.dark_key);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the switch recreates the activity in night mode
        SettingsPrefActivity recreated = (SettingsPrefActivity) opened.get(opened.size() - 1).get();
        click(shown(recreated), R.string.dark_key);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void themeScreenListsTwentyThemesAndAPickIsSaved() {
        SettingsPrefActivity activity = openSettings();
        // Clicking the theme preference puts ThemeFragment into R.id.settings in place of the
        // settings list.
        click(shown(activity), R.string.theme_key);
        ThemeFragment themes = shown(activity);
        assertEquals(20, themes.recyclerView.getAdapter().getItemCount());
        // its native ad fails to load (no fill) and stays hidden
        assertFalse(themes.getView().findViewById(R.id.my_template).isShown());
        ThemeAdapter adapter = (ThemeAdapter) themes.recyclerView.getAdapter();
        // Steps past locked entries in the static table to reach the first theme that can be
        // picked.
        int free = 0;
        while (ThemeAdapter.lockedThemes[free]) {
            free++;
        }
        themes.recyclerView.findViewHolderForAdapterPosition(free).itemView.performClick();
        idle();
        // The saved theme preference (-1 when unset) must equal the adapter's value for the picked
        // position.
        assertEquals(adapter.themeValues[free], AppPrefs.getInstance(app).prefs.getInt(app.getString(R.string.theme_key), -1));
    }

    @Test
    public void linkItemsFireTheirIntents() {
        SettingsPrefActivity activity = openSettings();
        SettingsFragment fragment = shown(activity);
        click(fragment, R.string.share_app_key);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT, and the share text has to
        // contain the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.brilarix.smartnotes"));

        click(fragment, R.string.faq_app_key);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        click(fragment, R.string.about_app_key);
        // The about entry shows a toast with the app name and " version : 41".
        assertEquals(app.getString(R.string.app_name) + " version : 41", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLanguageChoiceIsAppliedByTheNextScreen() {
        // Saved and restored in finally, so later tests start with the default locale this test
        // found, whatever the language choice leaves.
        Locale before = Locale.getDefault();
        try {
            SettingsFragment fragment = shown(openSettings());
            ListPreference language = fragment.findPreference(fragment.getString(R.string.app_language_key));
            // callChangeListener runs the preference's listener as a user pick would, and the
            // value is stored only if the listener accepts it.
            if (language.callChangeListener("fr")) {
                language.setValue("fr");
            }
            ActivityController<DashboardController> next = Robolectric.buildActivity(DashboardController.class);
            opened.add(next.setup());
            // The language is applied when the next screen is created, so a new dashboard's
            // configuration has to carry "fr".
            assertEquals("fr", next.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void appLockAsksForTheDeviceCredentialAndHandlesItsAnswer() {
        // Turns the app lock on; the device is then marked as secured so the lock has a credential
        // to ask for.
        click(shown(openSettings()), R.string.security_key);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);

        ActivityController<DashboardController> unlocked = Robolectric.buildActivity(DashboardController.class);
        opened.add(unlocked.setup());
        ShadowActivity.IntentForResult prompt = shadowOf(unlocked.get()).getNextStartedActivityForResult();
        // The dashboard asks for the device credential with request code 1000.
        assertEquals(1000, prompt.requestCode);
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.intent.getAction());
        // An accepted credential keeps the dashboard open and shows the authentication snackbar.
        shadowOf(unlocked.get()).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(unlocked.get().isFinishing());
        assertTrue(shows(unlocked.get().getWindow().getDecorView(), app.getString(R.string.snackbar_authentication)));

        ActivityController<DashboardController> refused = Robolectric.buildActivity(DashboardController.class);
        opened.add(refused.setup());
        prompt = shadowOf(refused.get()).getNextStartedActivityForResult();
        // A refused credential finishes the dashboard.
        shadowOf(refused.get()).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
        assertTrue(refused.get().isFinishing());

        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(false);
        ActivityController<DashboardController> noLock = Robolectric.buildActivity(DashboardController.class);
        opened.add(noLock.setup());
        idle();
        // With no secure lock on the device, every started-for-result intent is drained and none
        // may be the credential prompt; the failure snackbar is shown instead.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(noLock.get()).getNextStartedActivityForResult()) != null; ) {
            assertFalse(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL.equals(started.intent.getAction()));
        }
        assertTrue(shows(noLock.get().getWindow().getDecorView(), app.getString(R.string.snackbar_authentication_failed)));
    }

    @Test
    public void localBackupIsListedAndRestoreCopiesItBack() throws Exception {
        NoteEntity kept = new NoteEntity("kept", "backed up", "t", new ArrayList<>(), 1000, 1000, -1, false, false);
        kept.setNoteType("type_note");
        repo.insert(kept);
        SettingsPrefActivity activity = openSettings();
        // The backup key on the settings list opens BackupSettingsFragment, and the same key in
        // that fragment runs the local backup.
        click(shown(activity), R.string.backup_key);
        BackupSettingsFragment backup = shown(activity);
        click(backup, R.string.backup_key);
        // The backup is saved as noteBookDB inside the backup folder named after the app.
        File saved = new File(AppUtils2.getBackupDir(activity, app.getString(R.string.app_name)), "noteBookDB");
        assertTrue(saved.isFile());
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.backup_saved_to,
                AppUtils2.buildBackupSuffix(app.getString(R.string.app_name)))));

        // The notes are swapped for one that is not in the backup, so a restore has a visible
        // effect.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        NoteEntity later = new NoteEntity("later", "not in the backup", "t", new ArrayList<>(), 2000, 2000, -1, false, false);
        later.setNoteType("type_note");
        repo.insert(later);

        // The restore key opens ManageBackupFragment with the list of backups.
        click(backup, R.string.restore_key);
        ManageBackupFragment manage = shown(activity);
        // the fixed-name backup and the dated one
        assertEquals(2, manage.backupList.getAdapter().getItemCount());
        // Measure and layout create the row views, so the first row's holder can be clicked.
        manage.backupList.measure(0, 0);
        manage.backupList.layout(0, 0, 1000, 2000);
        manage.backupList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the confirm dialog restores the backup.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.backup_restored)));
        // The database file must hold the same bytes as the saved backup after the restore.
        assertArrayEquals(Files.readAllBytes(saved.toPath()),
                Files.readAllBytes(new File(AppUtils2.getDatabaseDir(app), "noteBookDB").toPath()));

        // Deleting a backup takes its folder and leaves what a link inside it points to.
        File elsewhere = new File(app.getFilesDir(), "elsewhere");
        assertTrue(elsewhere.mkdirs());
        Files.write(new File(elsewhere, "keep.txt").toPath(), "kept".getBytes());
        View row = manage.backupList.findViewHolderForAdapterPosition(0).itemView;
        // The backup folder is named by the text in the row's first child view.
        File folder = new File(new File(app.getExternalFilesDir(null), "backup"),
                ((android.widget.TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString());
        // A symbolic link inside the backup folder points to a folder outside it that holds
        // keep.txt.
        Files.createSymbolicLink(new File(folder, "link").toPath(), elsewhere.toPath());
        // A long click on the row asks to delete that backup, and the positive button confirms.
        row.performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(folder.exists());
        // The folder is gone while the file behind the link is still there.
        assertTrue(new File(elsewhere, "keep.txt").isFile());

        // The dashboard, recreated after settings closes, lists only the restored note.
        assertEquals("kept,", dashboardBackFromSettings());
    }

    /** Back from settings the dashboard is recreated: the titles its list shows then (one note). */
    private String dashboardBackFromSettings() throws InterruptedException {
        // Entry 0 of opened is the dashboard that openSettings built.
        DashboardController dashboard = (DashboardController) opened.get(0).get();
        ShadowActivity.IntentForResult settings = shadowOf(dashboard).getNextStartedActivityForResult();
        // Settings was started for a result with code 1001; a cancelled result sent back to the
        // dashboard makes it recreate itself.
        assertEquals(1001, settings.requestCode);
        shadowOf(dashboard).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        // The controller's get() is read again because the dashboard was recreated.
        return DashboardTest.titles((DashboardController) opened.get(0).get(), 1);
    }

    /** Runs the sign-in screen that settings started, with the account on the device, and hands its answer back. */
    private static void signIn(SettingsPrefActivity activity, String email) {
        // The account is added first so the sign-in screen finds it on the device.
        shadowOf(AccountManager.get(activity)).addAccount(new Account(email, "com.google"));
        ShadowActivity.IntentForResult started;
        // Skips other started-for-result intents until the sign-in request with code 1010.
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started.requestCode != 1010);
        // setup runs the sign-in activity far enough to set its result.
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, started.intent).setup().get();
        // Its result code and data become the answer that settings receives for the sign-in
        // request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).getResultCode(),
                shadowOf(signIn).getResultIntent());
    }

    /**
     * Runs the main looper until the settings window shows text, while the Drive calls run; the
     * clock moves on so that an earlier snackbar gives way.
     */
    private static void waitForText(Activity activity, String text) throws InterruptedException {
        // Up to 500 rounds, each a 10 ms sleep plus 100 ms of looper time, so about 5 s of real
        // time and 50 s of looper clock before giving up.
        for (int i = 0; i < 500 && !shows(activity.getWindow().getDecorView(), text); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The awaited text is the failure message.
        assertTrue(text, shows(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void cloudBackupUploadsTheDatabaseAndCloudRestoreBringsItBack() throws Exception {
        LocalDriveServer drive = new LocalDriveServer();
        // The app reads the server's URL from this property; the finally block clears it and stops
        // the server so later tests reach no server.
        System.setProperty("smartnotes.drive.root_url", drive.rootUrl());
        try {
            NoteEntity kept = new NoteEntity("kept", "in the cloud", "t", new ArrayList<>(), 1000, 1000, -1, false, false);
            kept.setNoteType("type_note");
            repo.insert(kept);
            SettingsPrefActivity activity = openSettings();
            click(shown(activity), R.string.backup_key);
            BackupSettingsFragment backup = shown(activity);
            click(backup, R.string.cloud_backup_key);
            signIn(activity, "reader@example.com");
            // The backup runs in the background, so the test waits for the success snackbar before
            // checking the uploads.
            waitForText(activity, "Cloud backup successfully completed");
            // Both noteDataBase and noteBookDB must have been uploaded; the message lists every
            // name the server holds.
            assertTrue(drive.names().toString(), drive.names().contains("noteDataBase"));
            assertTrue(drive.names().toString(), drive.names().contains("noteBookDB"));

            // With no notes left, a cloud restore must bring the one uploaded note back.
            repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
            click(backup, R.string.cloud_restore_key);
            signIn(activity, "reader@example.com");
            waitForText(activity, "Restore notes from cloud backup");
            assertEquals(1, repo.getNotes().size());
            assertEquals("kept", repo.getNotes().get(0).getNoteTitle());
            assertEquals("kept,", dashboardBackFromSettings());
        } finally {
            System.clearProperty("smartnotes.drive.root_url");
            drive.stop();
        }
    }

    @Test
    public void cloudBackupWithoutNetworkShowsTheSnackbarAndStartsNoSignIn() {
        SettingsPrefActivity activity = openSettings();
        click(shown(activity), R.string.backup_key);
        // No active network, so both cloud actions must stop before signing in.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BackupSettingsFragment backup = shown(activity);
        // Drains activities started earlier, so the null check at the end sees only starts from
        // these clicks.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts (the permission request) are not the sign-in
        }
        click(backup, R.string.cloud_backup_key);
        // The cloud backup shows the internet snackbar instead of starting sign-in.
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.assistance_speech_internet)));
        click(backup, R.string.cloud_restore_key);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void autoBackupSchedulesTheWorkerWhichBacksUpAndNotifies() throws Exception {
        // WorkManager for this test's application, running its work in line; the constraint
        // trackers start over on this application's network.
        Configuration inLine = new Configuration.Builder().setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor()).build();
        // Clearing Trackers makes the constraint trackers start over on this application's
        // network.
        Trackers.setInstance(null);
        // The delegate makes WorkManager.getInstance return this instance, which runs its work on
        // the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, inLine, new WorkManagerTaskExecutor(new SynchronousExecutor()), true));
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = network.getNetworkCapabilities(network.getActiveNetwork());
        // Without VALIDATED the network constraint is unmet, so the scheduled work stays enqueued
        // and writes no backup yet.
        shadowOf(validated).removeCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        SettingsPrefActivity activity = openSettings();
        click(shown(activity), R.string.backup_key);
        BackupSettingsFragment backup = shown(activity);
        click(backup, R.string.auto_backup_key);
        // The unique work name the auto backup switch schedules under.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("note_auto_backup").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertFalse(new File(app.getExternalFilesDir(null), "backup").exists());

        // Once the network is up, WorkManager runs the backup.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Each registered network callback is told of the change directly, so the constraint
        // tracker sees the network come up.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), validated);
        }
        idle();
        File[] backups = new File(app.getExternalFilesDir(null), "backup").listFiles();
        assertEquals(1, backups.length);
        // One dated backup folder holding db/noteBookDB; the message lists what the db folder
        // holds.
        assertTrue(Arrays.toString(new File(backups[0], "db").list()), new File(backups[0], "db/noteBookDB").isFile());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The worker posts one notification after backing up.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // A second click turns auto backup off and cancels the unique work.
        click(backup, R.string.auto_backup_key);
        work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("note_auto_backup").get();
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }

    /** A new note in the editor, started as the dashboard starts one. */
    private NoteController openEditor() {
        // An empty intent starts the editor on a new note, as the dashboard does.
        ActivityController<NoteController> editor = Robolectric.buildActivity(NoteController.class, new Intent());
        opened.add(editor.setup());
        idle();
        return editor.get();
    }

    private static boolean asksForCredential(Activity activity) {
        // Drains every started-for-result intent and returns true at the first credential prompt,
        // so the intents it passes are consumed.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL.equals(started.intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static WorkerParameters workerInput(Data input) {
        // Hand-built parameters let a worker's doWork run directly on synchronous executors; the
        // remaining arguments are left null.
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, new SynchronousExecutor(),
                new WorkManagerTaskExecutor(new SynchronousExecutor()), null, null, null);
    }

    @Test
    public void classicSwitchRulesNewNotesAndTheDashboardComesBackInItWithoutTheLock() {
        SettingsFragment fragment = shown(openSettings());
        DashboardController dashboard = (DashboardController) opened.get(0).get();
        click(fragment, R.string.security_key);
        // With the lock and the classic switch on, a new note's editor shows its lines.
        click(fragment, R.string.classic_key);
        assertTrue(ThemePrefs.getInstance(app).isClassicTheme(app));
        assertTrue(openEditor().binding.notesEditor.showLines);

        // Back from settings (request 1001) the handler's flag recreates the dashboard, which
        // skips the lock prompt that once.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        ShadowActivity.IntentForResult settings = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(1001, settings.requestCode);
        shadowOf(dashboard).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        DashboardController recreated = (DashboardController) opened.get(0).get();
        assertNotSame(dashboard, recreated);
        // The recreated dashboard asks for no credential, and the flag that skipped the prompt is
        // cleared after that one use.
        assertFalse(asksForCredential(recreated));
        assertFalse(NoteApplication.isDebugFlagC);
    }

    @Test
    public void locationSwitchTellsTheServiceStateAndNewNotesAskForThePermission() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS on, the location switch speaks its message and new notes ask for fine location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SettingsFragment fragment = shown(openSettings());
        // The assistance switch is turned on before the location switch, whose message is then
        // spoken through the text-to-speech engine.
        click(fragment, R.string.assistance_key);
        click(fragment, R.string.location_key);
        TextToSpeech engine = SpeechManager.getInstance().ttsWrapper.engine;
        assertEquals(app.getString(R.string.location_message), shadowOf(engine).getLastSpokenText());
        ShadowActivity.PermissionsRequest asked = shadowOf(openEditor()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);

        // Location services off: the warning is spoken and a new note asks for nothing.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The location switch is clicked twice to turn it off and on again; with both providers
        // off the warning is spoken and a new note asks for no permission.
        click(fragment, R.string.location_key);
        click(fragment, R.string.location_key);
        assertEquals(app.getString(R.string.location_warning), shadowOf(engine).getLastSpokenText());
        assertNull(shadowOf(openEditor()).getLastRequestedPermission());
    }

    @Test
    public void reminderSwitchSilencesReminderAndBackupNotifications() throws Exception {
        NoteEntity note = NoteEditorTest.add(repo, "Dentist", "<p>at nine</p>", 1000);
        // A reminder time of 5000 is stored so the test can check it is left unchanged.
        note.setNotificationEpoch(5000);
        repo.update(note);
        SettingsFragment fragment = shown(openSettings());
        // Turns reminders off, which silences both the reminder and the backup workers.
        click(fragment, R.string.reminder_key);
        Data reminder = new Data.Builder().putInt("note_id", note.getNoteId()).build();
        // Both workers still return success while silenced.
        assertTrue(new NotificationWorker(app, workerInput(reminder)).doWork() instanceof ListenableWorker.Result.Success);
        assertTrue(new NoteBackupWorker(app, workerInput(Data.EMPTY)).doWork() instanceof ListenableWorker.Result.Success);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
        // The silenced reminder neither posts a notification nor changes the stored reminder time.
        assertEquals(5000, repo.getNoteById(note.getNoteId()).getNotificationEpoch());
        // The backup still runs and writes one folder, only without a notification.
        assertEquals(1, new File(app.getExternalFilesDir(null), "backup").listFiles().length);

        click(fragment, R.string.reminder_key);
        new NotificationWorker(app, workerInput(reminder)).doWork();
        // With reminders back on, the reminder worker posts a notification under the note's id.
        assertNotNull(shadowOf(notifications).getNotification(note.getNoteId()));
    }

    @Test
    public void speechLanguageOffersTheRecognizerLanguagesAndDictationUsesThePick() {
        PackageInfo google = new PackageInfo();
        google.packageName = "com.google.android.googlequicksearchbox";
        // A package with this name is installed so the settings look for its recognizer languages.
        shadowOf(app.getPackageManager()).installPackage(google);
        // The Google app answers the language-details broadcast with what it recognizes.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES,
                        new ArrayList<>(Arrays.asList("en-US", "fr-FR", "de-DE")));
            }
        }, new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), Context.RECEIVER_EXPORTED);
        SettingsFragment fragment = shown(openSettings());
        ListPreference language = fragment.findPreference(fragment.getString(R.string.mic_language_key));
        // The microphone language list offers exactly what the receiver reported, in that order.
        assertArrayEquals(new CharSequence[]{"en-US", "fr-FR", "de-DE"}, language.getEntryValues());
        if (language.callChangeListener("fr-FR")) {
            language.setValue("fr-FR");
        }

        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.voice";
        service.serviceInfo.name = "com.example.voice.Recognizer";
        // A recognition service and the audio permission let the editor create a speech
        // recognizer.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NoteController editor = openEditor();
        editor.speedDial.findViewById(R.id.fab_speech).findViewById(R.id.sd_fab).performClick();
        SpeechRecognizer recognizer = ((DefaultSpeechRecognizer) Speech.getInstance().recognizer).speechRecognizer;
        // The recognizer intent asks for the language picked in settings.
        assertEquals("fr-FR", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void translationLanguageOffersTheTranslatorLanguagesAndTheSheetStartsOnThePick() throws Exception {
        SettingsFragment fragment = shown(openSettings());
        ListPreference language = fragment.findPreference(fragment.getString(R.string.translate_language_key));
        // The translator's languages are filled in on a background thread.
        for (int i = 0; i < 300 && language.getEntryValues().length != TranslateKeys.getAll().size(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The default translation language is "es", and "ja" is among the choices.
        assertEquals("es", language.getValue());
        assertTrue(language.findIndexOfValue("ja") >= 0);
        if (language.callChangeListener("ja")) {
            language.setValue("ja");
        }
        NoteController editor = openEditor();
        editor.speedDial.findViewById(R.id.translator).findViewById(R.id.sd_fab).performClick();
        Spinner target = editor.translateSheet.findViewById(R.id.targetLangSelector);
        // The translation sheet's target spinner starts on the language picked in settings.
        assertEquals("ja", ((LocaleItem) target.getSelectedItem()).localeCode);
    }
}
