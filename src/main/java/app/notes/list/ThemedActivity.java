/*
 * Shared base for the app's themed screens. Before creation it applies the saved app language,
 * points speech recognition and text-to-speech at the microphone language, and sets or clears
 * screenshot blocking. On each resume it rechecks the device for root, emulation or USB debugging
 * and shows a blocking dialog when one applies. Theme methods map a stored colour to its position
 * in default_color_choice_values and use that position in the parallel theme and colour arrays,
 * and new notes get a style from the same lookup. The ad field holds the ad that the ad callbacks
 * set and clear.
 */
package app.notes.list;

import android.app.ActivityManager;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.y0;
import androidx.biometric.DialogButtonListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.actions.ThemePrefs;
import app.helpers.DeviceChecks;
import app.helpers.SnackbarUiHelper;
import app.task.BaseActivity;
import app.util.AppLogger;
import app.util.AppUtils;
import app.util.CommonUtils2;

import speech.SpeechManager;

import com.google.android.gms.internal.ads.yf0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.notewidget.NoteListWidgetProvider;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class ThemedActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Current ad: AdLoadCallback stores it on load, and the callbacks reset it to null on load
     * failure, a failed show or dismissal.
     */
    public q5.a_2 ad;
    /** When set, takes over this screen's back and close handling. */
    public exit.ExitCallback exitCallback;
    /**
     * Indexed by the position of the theme colour in R.array.default_color_choice_values, as are
     * darkThemes and surfaceColors. Each holds 20 entries in the same colour order, so a new
     * colour choice needs an entry in every array, and a position of 20 or more throws
     * ArrayIndexOutOfBoundsException. Position 19 is DarkTheme in both theme arrays.
     */
    public final int[] lightThemes = {
            R.style.RedTheme,
            R.style.PinkTheme,
            R.style.PurpleTheme,
            R.style.DeepPurpleTheme,
            R.style.IndigoTheme,
            R.style.BlueTheme,
            R.style.LightBlueTheme,
            R.style.CyanTheme,
            R.style.TealTheme,
            R.style.GreenTheme,
            R.style.LightGreenTheme,
            R.style.LimeTheme,
            R.style.YellowTheme,
            R.style.AmberTheme,
            R.style.OrangeTheme,
            R.style.DeepOrangeTheme,
            R.style.BrownTheme,
            R.style.GreyTheme,
            R.style.BlueGreyTheme,
            R.style.DarkTheme
    };
    public final int[] darkThemes = {
            R.style.RedTheme_Dark,
            R.style.PinkTheme_Dark,
            R.style.PurpleTheme_Dark,
            R.style.DeepPurpleTheme_Dark,
            R.style.IndigoTheme_Dark,
            R.style.BlueTheme_Dark,
            R.style.LightBlueTheme_Dark,
            R.style.CyanTheme_Dark,
            R.style.TealTheme_Dark,
            R.style.GreenTheme_Dark,
            R.style.LightGreenTheme_Dark,
            R.style.LimeTheme_Dark,
            R.style.YellowTheme_Dark,
            R.style.AmberTheme_Dark,
            R.style.OrangeTheme_Dark,
            R.style.DeepOrangeTheme_Dark,
            R.style.BrownTheme_Dark,
            R.style.GreyTheme_Dark,
            R.style.BlueGreyTheme_Dark,
            R.style.DarkTheme
    };
    /**
     * Read by createNoteWithTheme for the note's surface colour; position 19, the DarkTheme slot,
     * maps to the blue surface.
     */
    public final int[] surfaceColors = {
            R.color.m3_red_surface, R.color.m3_pink_surface, R.color.m3_purple_surface,
            R.color.m3_deep_purple_surface, R.color.m3_indigo_surface, R.color.m3_blue_surface,
            R.color.m3_light_blue_surface, R.color.m3_cyan_surface, R.color.m3_teal_surface,
            R.color.m3_green_surface, R.color.m3_light_green_surface, R.color.m3_lime_surface,
            R.color.m3_yellow_surface, R.color.m3_amber_surface, R.color.m3_orange_surface,
            R.color.m3_deep_orange_surface, R.color.m3_brown_surface, R.color.m3_grey_surface,
            R.color.m3_blue_grey_surface, R.color.m3_blue_surface
    };
    public final int[] onSurfaceColors = {
            R.color.m3_red_on_surface, R.color.m3_pink_on_surface, R.color.m3_purple_on_surface,
            R.color.m3_deep_purple_on_surface, R.color.m3_indigo_on_surface, R.color.m3_blue_on_surface,
            R.color.m3_light_blue_on_surface, R.color.m3_cyan_on_surface, R.color.m3_teal_on_surface,
            R.color.m3_green_on_surface, R.color.m3_light_green_on_surface, R.color.m3_lime_on_surface,
            R.color.m3_yellow_on_surface, R.color.m3_amber_on_surface, R.color.m3_orange_on_surface,
            R.color.m3_deep_orange_on_surface, R.color.m3_brown_on_surface, R.color.m3_grey_on_surface,
            R.color.m3_blue_grey_on_surface, R.color.m3_blue_on_surface
    };
    public final int[] onPrimaryContainerColors = {
            R.color.m3_red_on_primary_container, R.color.m3_pink_on_primary_container, R.color.m3_purple_on_primary_container,
            R.color.m3_deep_purple_on_primary_container, R.color.m3_indigo_on_primary_container, R.color.m3_blue_on_primary_container,
            R.color.m3_light_blue_on_primary_container, R.color.m3_cyan_on_primary_container, R.color.m3_teal_on_primary_container,
            R.color.m3_green_on_primary_container, R.color.m3_light_green_on_primary_container, R.color.m3_lime_on_primary_container,
            R.color.m3_yellow_on_primary_container, R.color.m3_amber_on_primary_container, R.color.m3_orange_on_primary_container,
            R.color.m3_deep_orange_on_primary_container, R.color.m3_brown_on_primary_container, R.color.m3_grey_on_primary_container,
            R.color.m3_blue_grey_on_primary_container, R.color.m3_blue_on_primary_container
    };

    /**
     * Asks every placed NoteListWidgetProvider widget to refetch its R.id.widget_list collection,
     * then sends update_dashclock through LocalBroadcastManager, which reaches only receivers
     * registered in this process.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        int appWidgetIds[] = widgetManager.getAppWidgetIds(new ComponentName(context, NoteListWidgetProvider.class));
        AppLogger.log("e", "Notifies AppWidget data changed for widgets " + Arrays.toString(appWidgetIds));
        widgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("update_dashclock"));
    }

    /**
     * The two timestamps come from separate nowMillis() calls, so they can differ slightly if the
     * clock ticks between them.
     */
    public static NoteEntity createEmptyNote() {
        return new NoteEntity("", "", null, new ArrayList<Integer>(), AppUtils.nowMillis(), AppUtils.nowMillis(), -1L, false, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so resources read during the rest of creation use the saved
        // locale.
        applyLanguage();
        ThemePrefs themePrefs = getPreferences();
        // The saved microphone language is parsed as a language tag and given to both recognition
        // and text-to-speech. An ill-formed tag yields a partial or empty Locale rather than an
        // exception.
        String language = themePrefs.prefs.getString(getString(R.string.mic_language_key), getString(R.string.language_default));
        Locale forLanguageTag = Locale.forLanguageTag(language);
        SpeechManager instance = SpeechManager.getInstance();
        ((ch.RecognitionSettings) instance.config).language = forLanguageTag;
        ch.TextToSpeechSettings tts = instance.ttsWrapper;
        tts.language = forLanguageTag;
        // The engine may not exist yet; then only tts.language changes.
        TextToSpeech textToSpeech = tts.engine;
        if (textToSpeech != null) {
            textToSpeech.setLanguage(forLanguageTag);
        }
        ThemePrefs themePrefs2 = getPreferences();
        // Defaults to false, so screenshots stay allowed until the setting is turned on. The flag
        // is set before super.onCreate, so it is in place before any content is shown.
        boolean blockScreenshots = themePrefs2.prefs.getBoolean(getString(R.string.screenshot_key), false);
        Window window = getWindow();
        // FLAG_SECURE blocks screenshots and screen recording
        if (blockScreenshots) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(bundle);
    }

    // Builds a blocking dialog for rooted devices, emulators or enabled USB debugging; null when none applies
    private Dialog restrict() {
        // Checks run in the order root, emulator, debugging, and the first match chooses the
        // message. The debugging check reads the adb setting with default 0, so only a value of
        // exactly 1 shows the dialog. Any other value, with no root or emulator, returns null.
        String message = "We have found that your Device is rooted. App will close now.";
        if (!DeviceChecks.isRooted()) {
            if (DeviceChecks.isSimulator()) {
                message = "We have found that you're using a simulator. We are not supporting.";
            } else if (Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 1) {
                return null;
            } else {
                message = "We have found that device developer options & debug enabled. Please turn off from device settings.";
            }
        }
        e.AlertDialogBuilder builder = new e.AlertDialogBuilder(this);
        e.AlertParams params = builder.params;
        params.message = message;
        params.cancelable = true;
        params.iconId = android.R.drawable.ic_dialog_alert;
        builder.setPositiveButton("Ok", new DialogButtonListener(6, this));
        Dialog dialog = builder.create();
        // Applied to the built dialog after the builder's cancelable flag, so this false is what
        // holds, and back presses and outside taps don't dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The restriction dialog currently on screen, or null; set in onResume and cleared in
     * onDestroy.
     */
    private Dialog restrictDialog;

    @Override
    public void onResume() {
        super.onResume();
        // The old dialog is dismissed before rechecking. Returning from settings with debugging
        // off therefore drops it, and a still-restricted device gets one fresh dialog rather than
        // a stack.
        if (restrictDialog != null) {
            restrictDialog.dismiss();
        }
        Dialog dialog = restrict();
        restrictDialog = dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving its activity.
        if (restrictDialog != null) {
            restrictDialog.dismiss();
            restrictDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Speaks only when the assistance setting is on, and it counts as off when never saved.
     */
    public final void speakIfEnabled(String text) {
        ThemePrefs themePrefs = getPreferences();
        String key = getApplicationContext().getString(R.string.assistance_key);
        if (themePrefs.prefs.getBoolean(key, false)) {
            SpeechManager.getInstance().speak(text);
        }
    }

    public final FirebaseAnalytics getAnalytics() {
        return getApp().analytics;
    }

    public final ThemePrefs getPreferences() {
        return getApp().consentInfo;
    }

    public final void applyLanguage() {
        ThemePrefs themePrefs = getPreferences();
        setAppLocale(themePrefs.prefs.getString(getString(R.string.app_language_key), getString(R.string.language_default)));
    }

    /**
     * Reads the saved colour and dark mode, maps the colour to its array position and applies the
     * theme. A colour not in the list falls back to position 7, CyanTheme or CyanTheme_Dark.
     * setTheme affects only views inflated afterwards, so call this before setting content.
     * Example: the third value of default_color_choice_values gives position 2, PurpleTheme or
     * PurpleTheme_Dark.
     */
    public final void applyTheme() {
        int themeColor = getPreferences().getThemeColor(getApplicationContext());
        boolean darkMode = getPreferences().isDarkTheme(this);
        int position = CommonUtils2.indexOfInt(themeColor, getResources().getIntArray(R.array.default_color_choice_values));
        if (position < 0) {
            position = 7;
        }
        setTheme(darkMode ? darkThemes[position] : lightThemes[position]);

        // Only dark mode sets the navigation bar colour; light mode leaves whatever the theme or
        // an earlier call set.
        if (darkMode) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.ghost_black));
        }
        // From API 28 the app name and white colour are passed through y0.c. Older versions also
        // decode the launcher icon into a Bitmap for the TaskDescription constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            yf0.s();
            setTaskDescription(y0.c(getString(R.string.app_name), getColor(R.color.md_white_1000)));
        } else {
            setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.app_name), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), getColor(R.color.md_white_1000)));
        }
    }

    /**
     * Same steps as applyTheme, but for the given colour rather than the saved one; nothing is
     * written to preferences.
     */
    public final void applyThemeColor(int color) {
        int[] intArray = getResources().getIntArray(R.array.default_color_choice_values);
        boolean darkMode = getPreferences().isDarkTheme(this);
        int position = CommonUtils2.indexOfInt(color, intArray);
        if (position < 0) {
            position = 7;
        }
        setTheme(darkMode ? darkThemes[position] : lightThemes[position]);

        if (darkMode) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.ghost_black));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            yf0.s();
            setTaskDescription(y0.c(getString(R.string.app_name), getColor(R.color.md_white_1000)));
        } else {
            setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.app_name), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), getColor(R.color.md_white_1000)));
        }
    }

    /**
     * Builds a blank note carrying a StyleModal from activity's saved colour, and as a side effect
     * re-themes this activity with that colour. A saved colour missing from
     * default_color_choice_values becomes md_deep_purple_700 for the note and for applyThemeColor,
     * while the surface still comes from position 7, m3_cyan_surface. The surface is resolved with
     * this activity's resources and activity's theme.
     */
    public final NoteEntity createNoteWithTheme(ThemedActivity activity) {
        int colorPrimary = activity.getPreferences().getThemeColor(activity);
        NoteEntity note = createEmptyNote();
        int indexOfInt = CommonUtils2.indexOfInt(colorPrimary, activity.getResources().getIntArray(R.array.default_color_choice_values));
        int colorPrimary2 = indexOfInt >= 0 ? colorPrimary : getColor(R.color.md_deep_purple_700);

        applyThemeColor(colorPrimary2);

        int finalIdx = indexOfInt < 0 ? 7 : indexOfInt;

        StyleModal noteTheme = new StyleModal(
                colorPrimary2,
                getResources().getColor(this.surfaceColors[finalIdx], activity.getTheme()),
                SnackbarUiHelper.resolveColorOnPrimaryContainer(activity),
                SnackbarUiHelper.resolveColorOnSurface(activity),
                activity.getString(R.string.default_font),
                false,
                false,
                new AttachmentModal().toJSON()
        );

        // Grid lines are set after construction from the classic-theme setting.
        noteTheme.setNote_grid_lines(getPreferences().isClassicTheme(this));

        note.setNoteTheme(noteTheme.toString());
        return note;
    }

    /**
     * Treats languageCode as a bare language code and also changes the process default locale.
     * Views already inflated keep their old text until they are recreated.
     */
    public final void setAppLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration changes this Resources object in place, so later getString calls
        // here return text for the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public final void openPurchase() {
        startActivity(new Intent(this, PurchaseController.class));
    }
}
