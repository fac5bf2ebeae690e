/*
 * Builds the app's settings screen from R.xml.preferences and sends each preference click to an
 * action chosen by its key. onCreatePreferences must run first. It inflates the XML and fills the
 * speech-language list with one default entry. When the Google search app is present it requests
 * the recognition languages by ordered broadcast, then starts a background task for the translate
 * list and registers this fragment as listener. onPreferenceClick compares the clicked preference
 * with findPreference results, then opens sub-screens, starts intents, speaks prompts through the
 * host ThemedActivity or toggles window flags, and logs an analytics event in most branches. The
 * host must be a ThemedActivity with an R.id.toolbar and an R.id.settings container.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import speech.SpeechManager;

import app.util.AppLogger;

import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.measurement.k3_2;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;

import app.helpers.SnackbarUiHelper;

import receivers.LanguageDetailsReceiver;

import app.notes.list.ThemedActivity;
import app.notes.list.OptionsMenuHandler;

import app.actions.ThemePrefs;

import app.purchase.DeferredTask;

import executors.AppExecutors;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;

import ads.AdConfig;

/**
 * Settings screen built from R.xml.preferences. onCreatePreferences registers this fragment on each preference it
 * looks up, and onPreferenceClick reacts to the one passed in.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, OptionsMenuHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds nothing to the menu, so this screen contributes no options items.
     */
    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns false for every item, so no menu item is treated as handled here.
     */
    @Override
    public final boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    /**
     * Always false: this screen never claims a back press for itself.
     */
    @Override
    public final boolean shouldHandleBack() {
        return false;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getListView only exists after super.onCreateView has built the preference list, so the
        // edge effect must be applied after that call.
        SnackbarUiHelper.applyRecyclerEdgeEffect(getListView(), requireActivity());
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any speech still playing from the shared SpeechManager engine when the screen goes
        // away. Any exception on the way to the engine is caught and only logged, so destruction
        // still completes.
        try {
            TextToSpeech tp = SpeechManager.getInstance().ttsWrapper.engine;
            if (tp != null) {
                tp.stop();
            }
        } catch (Exception e) {
            AppLogger.log("e", "onDestroy" + e.getMessage());
        }
    }

    @Override
    public final void onResume() {
        // The title is set again on every resume because sub-screens such as ThemeFragment put
        // their own title on the same toolbar, and returning through the back stack would
        // otherwise leave their title in place.
        super.onResume();
        ((Toolbar) requireActivity().findViewById(R.id.toolbar)).setTitle(getString(R.string.action_settings));
    }

    @Override
    public final boolean onPreferenceClick(@NonNull Preference preference) {
        // Preferences are matched by identity against findPreference lookups by key, so every key here must
        // match a key in R.xml.preferences. Every branch ends in the same return false.
        if (preference == findPreference(getString(R.string.app_sticker_key))) {
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "sticker", "item_name", "Sticker"), "select_content");
        } else if (preference == findPreference(getString(R.string.app_background_key))) {
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "background", "item_name", "Background"), "select_content");
        } else if (preference == findPreference(getString(R.string.other_apps_key))) {
            Context context = requireActivity();
            String packageName = context.getPackageName();
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=notes.notepad.notebook.voicenotes.note.noteslite"));
                // Pinning the package makes startActivity throw ActivityNotFoundException when the
                // store app is absent, which is what sends control to the fallback in the catch.
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No Play Store app: open the store page in a browser instead
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_apps", "item_name", "Settings Apps"), "select_content");
        } else if (preference == findPreference(getString(R.string.assistance_key))) {
            ((ThemedActivity) requireContext()).speakIfEnabled(getString(R.string.assistant_speech));
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_voice", "item_name", "Settings Voice"), "select_content");
        } else if (preference == findPreference(getString(R.string.theme_key))) {
            FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Adding to the back stack lets Back pop ThemeFragment and bring this settings screen
            // back into R.id.settings; commit schedules the transaction rather than running it at
            // once.
            transaction.addToBackStack("ThemeFragment");
            transaction.replace(R.id.settings, new ThemeFragment());
            transaction.commit();
        } else if (preference == findPreference(getString(R.string.dark_key))) {
            NoteApplication q = ((ThemedActivity) requireActivity()).getNoteApplication();
            // Night mode follows the stored dark-theme setting read through consentInfo: true
            // gives MODE_NIGHT_YES and false gives MODE_NIGHT_NO. AppCompat applies the default
            // mode to its running activities.
            AppCompatDelegate.setDefaultNightMode(q.consentInfo.isDarkTheme(q.getApplicationContext())
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_dark_theme", "item_name", "Settings Dark Theme"), "select_content");
        } else if (preference == findPreference(getString(R.string.backup_key))) {
            FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Same pattern as the theme branch, using the back-stack name "BackupFragment" and
            // BackupSettingsFragment as the replacement.
            transaction.addToBackStack("BackupFragment");
            transaction.replace(R.id.settings, new BackupSettingsFragment());
            transaction.commit();
        } else if (preference == findPreference(getString(R.string.help_app_key))) {
            // The feedback body combines device model, manufacturer, SDK level, the fixed app
            // version 41, the premium flag and the ad status. For example, on SDK level 34 the
            // third line reads "Android Version : 34".
            String message = "Device Modal : " + Build.MODEL
                    + "\nDevice Manufacturer : " + Build.MANUFACTURER
                    + "\nAndroid Version : " + Build.VERSION.SDK_INT
                    + "\nApp Version : 41"
                    + "App Mode : " + ThemePrefs.getInstance(requireContext()).isPremium(requireContext())
                    + "& Ads :" + AdConfig.getInstance().adStatus;
            String recipient = getString(R.string.app_mail);
            // The body is mailed with subject "Feedback" to the address in R.string.app_mail.
            SnackbarUiHelper.sendEmail(requireContext(), recipient, "Feedback", message);
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_feedback", "item_name", "Settings Feedback"), "select_content");
        } else if (preference == findPreference(getString(R.string.location_key))) {
            Context c = requireContext();
            ThemePrefs prefs = ((ThemedActivity) requireActivity()).getPreferences();
            String key = c.getString(R.string.location_key);
            // The location setting defaults to false when it was never stored, and nothing is
            // spoken while it is off. When it is on, the spoken text depends on whether device
            // location services are enabled.
            boolean pref = prefs.prefs.getBoolean(key, false);
            if (pref) {
                ThemedActivity speck = (ThemedActivity) requireActivity();
                String location;
                if (SnackbarUiHelper.isLocationEnabled(requireContext())) {
                    location = getString(R.string.location_message);
                } else {
                    location = getString(R.string.location_warning);
                }
                speck.speakIfEnabled(location);
            }
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_location", "item_name", "Settings Location"), "select_content");
        } else if (preference == findPreference(getString(R.string.classic_key))) {
            // Sets the static NoteApplication.isDebugFlagC flag to true. The screenshot branch
            // below sets the same flag.
            NoteApplication.isDebugFlagC = true;
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_classic", "item_name", "Settings Classic"), "select_content");
        } else if (preference == findPreference(getString(R.string.rate_app_key))) {
            SnackbarUiHelper.showRatingDialog((ThemedActivity) requireActivity());
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_rate", "item_name", "Settings Rate"), "select_content");
        } else if (preference == findPreference(getString(R.string.screenshot_key))) {
            ThemePrefs styPref = ((ThemedActivity) requireActivity()).getPreferences();
            // Reads the stored screenshot setting, false if unset. True speaks the block message
            // and adds the secure flag, and false clears it, so the window always matches the
            // stored value after a click.
            boolean screenShot = styPref.prefs.getBoolean(requireContext().getString(R.string.screenshot_key), false);
            String mylist;
            if (screenShot) {
                mylist = getString(R.string.screenshot_block);
                ((ThemedActivity) requireActivity()).speakIfEnabled(mylist);
            }
            NoteApplication.isDebugFlagC = true;
            Activity activity = requireActivity();
            Window window = activity.getWindow();
            // 8192 is FLAG_SECURE, which keeps the screen out of screenshots
            if (screenShot) {
                window.addFlags(8192);
            } else {
                window.clearFlags(8192);
            }
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "screen_shot", "item_name", "Screen Shot"), "select_content");
        } else if (preference == findPreference(getString(R.string.mic_language_key))) {
            ((ThemedActivity) requireActivity()).speakIfEnabled(getString(R.string.language_change_speckout));
        } else if (preference == findPreference(getString(R.string.share_app_key))) {
            Context context = requireContext();
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT",
                        "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.brilarix.smartnotes\n\n");
                // The share text is offered through a chooser titled "choose one". Any failure to
                // start it is caught and logged, and the analytics event below still fires.
                context.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                e.getMessage();
                AppLogger.logException(e);
            }
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_share", "item_name", "Settings Share"), "select_content");
        } else if (preference == findPreference(getString(R.string.faq_app_key))) {
            Context context = requireContext();
            try {
                // Opens the FAQ page in whatever app handles VIEW for that URL. If none can, the
                // exception is logged and the analytics event still runs.
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://help.example/faq.html")));
            } catch (Exception e) {
                e.getMessage();
                AppLogger.logException(e);
            }
            ((ThemedActivity) requireActivity()).getAnalytics().logEvent(yf0.m("item_id", "settings_faq", "item_name", "Settings FAQ"), "select_content");
        } else if (preference == findPreference(getString(R.string.about_app_key))) {
            // The version here is 41, while the summary set in onCreatePreferences shows 4.7.
            String version = getString(R.string.app_name) + " version : 41";
            // The toast shows the app name followed by " version : 41" for the long duration.
            Toast.makeText(getContext(), version, Toast.LENGTH_LONG).show();
        }
        // Returning false does not consume the click, so the preference library goes on with its
        // default click handling after this listener.
        return false;
    }

    /** Accepts every change, so the new value is saved as without a listener. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        // Must stay first, because every findPreference lookup below finds preferences by key from
        // R.xml.preferences.
        setPreferencesFromResource(R.xml.preferences, str);
        // The speech-language list starts with exactly one value, the R.string.language_default
        // tag, and one entry, that tag's display name. For example, a tag of "en-US" would show
        // "English (United States)" in an English locale. Entries and values stay the same length,
        // one each.
        ListPreference ttsLang = findPreference(getString(R.string.mic_language_key));
        ttsLang.setEntryValues(new String[]{getString(R.string.language_default)});
        Locale res = Locale.forLanguageTag(getString(R.string.language_default));
        String[] entries = new String[]{res.getDisplayName()};
        ttsLang.setOnPreferenceChangeListener(this);
        ttsLang.setEntries(entries);
        // The app-language list gets both click and change listeners. The sticker and background
        // lists below only get click listeners.
        ListPreference lp = findPreference(getString(R.string.app_language_key));
        lp.setOnPreferenceClickListener(this);
        lp.setOnPreferenceChangeListener(this);
        ListPreference lt = findPreference(getString(R.string.app_sticker_key));
        lt.setOnPreferenceClickListener(this);
        ListPreference lb = findPreference(getString(R.string.app_background_key));
        lb.setOnPreferenceClickListener(this);
        SpeechManager speechManager = SpeechManager.getInstance();
        // entryPair is built from this fragment and ttsLang and handed to LanguageDetailsReceiver
        // below, which runs after this method returns.
        k3_2 entryPair = new k3_2(this, ttsLang, 20);
        // The context comes from SpeechManager rather than this fragment, and the package scan and
        // broadcast use it.
        Context context = speechManager.context;
        // The recognition languages are only asked for when the Google app is installed
        boolean googleAppInstalled = false;
        // Scans installed packages for a name containing the Google search app's package and stops
        // at the first match. On Android 11 and later this list only holds packages visible to the
        // app.
        Iterator<PackageInfo> iterator = context.getPackageManager().getInstalledPackages(0).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().packageName.contains("com.google.android.googlequicksearchbox")) {
                googleAppInstalled = true;
                break;
            }
        }
        if (googleAppInstalled) {
            Intent voiceDetailsIntent = RecognizerIntent.getVoiceDetailsIntent(context);
            // RecognizerIntent.getVoiceDetailsIntent returns null when no recognizer exposes
            // language details. In that case an explicit GET_LANGUAGE_DETAILS intent aimed at the
            // Google app package is used instead.
            if (voiceDetailsIntent == null) {
                voiceDetailsIntent = new Intent("android.speech.action.GET_LANGUAGE_DETAILS");
                voiceDetailsIntent.setPackage("com.google.android.googlequicksearchbox");
            }
            // Ordered broadcast starting with result code -1 (Activity.RESULT_OK). The languages
            // reach LanguageDetailsReceiver later, after onCreatePreferences has returned.
            speechManager.context.sendOrderedBroadcast(voiceDetailsIntent, null,
                    new LanguageDetailsReceiver(speechManager, entryPair), null, -1, null, null);
        }
        // ttsLang's click listener is registered here, after the language request has been sent.
        ttsLang.setOnPreferenceClickListener(this);
        ListPreference lr = findPreference(getString(R.string.translate_language_key));
        lr.setOnPreferenceClickListener(this);
        ((Executor) AppExecutors.getInstance().backgroundExecutor).execute(new DeferredTask(1, lr));
        // Each key below must exist in R.xml.preferences, or findPreference returns null and the
        // call fails with a NullPointerException. The reminder and security keys match no branch
        // in onPreferenceClick, so clicking them only reaches its final return.
        findPreference(getString(R.string.other_apps_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.theme_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.dark_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.classic_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.reminder_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.location_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.assistance_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.security_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.screenshot_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.backup_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.help_app_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.rate_app_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.share_app_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.faq_app_key)).setOnPreferenceClickListener(this);
        Preference ap = findPreference(getString(R.string.about_app_key));
        ap.setOnPreferenceClickListener(this);
        Object[] versionName = {"4.7"};
        // Fills the first format argument of R.string.app_version with "4.7" and shows the result
        // as the about entry's summary.
        String mylist = getResources().getString(R.string.app_version, versionName);
        ap.setSummary(mylist);
    }
}
