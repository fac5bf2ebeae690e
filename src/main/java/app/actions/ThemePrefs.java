package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.brilarix.smartnotes.R;

/**
 * Reads theme and premium flags from the default shared preferences. Keys come from string
 * resources, and a missing boolean reads as false.
 */
public final class ThemePrefs {

   public static ThemePrefs instance;

   public final SharedPreferences prefs;

   public ThemePrefs(Context context) {
      // Keeps the application context, so the shared instance holds no activity.
      this.prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
   }

   public final boolean isClassicTheme(Context context) {
      return this.prefs.getBoolean(context.getString(R.string.classic_key), false);
   }

   public final boolean isDarkTheme(Context context) {
      return this.prefs.getBoolean(context.getString(R.string.dark_key), false);
   }

   public final boolean isPremium(Context context) {
      return this.prefs.getBoolean(context.getString(R.string.premium_key), false);
   }

   public final int getThemeColor(Context context) {
      // Falls back to deep purple 700 when no theme color has been saved.
      return this.prefs.getInt(context.getString(R.string.theme_key), context.getColor(R.color.md_deep_purple_700));
   }

   /** The colour a new note gets: the saved theme colour. */
   public final int getNoteColor(Context context) {
      return getThemeColor(context);
   }

   /** Whether a new note shows grid lines: they follow the classic-theme setting. */
   public final boolean getGridLines(Context context) {
      return isClassicTheme(context);
   }

   public final boolean isGridLinesEnabled(Context context) {
      return getGridLines(context);
   }

   /** The saved theme colour (the colour a new note gets). */
   public final int getColor(Context context) {
      return getThemeColor(context);
   }

   /** The saved theme colour; the note list reads it again before building a note's style. */
   public final int applyColor(Context context) {
      return getThemeColor(context);
   }

   /** Whether the lists use the classic cards: they follow the classic-theme setting. */
   public final boolean isClassicMode(Context context) {
      return isClassicTheme(context);
   }

   public final boolean isClassicLayout(Context context) {
      return isClassicTheme(context);
   }

   /** Whether a note opens beside the list; notes always open in their own editor, so never. */
   public final boolean isDualPane(Context context) {
      return false;
   }

   /**
    * Lazy shared instance. The first caller's context is used, and later contexts are ignored.
    */
   public static ThemePrefs getInstance(Context context) {
      if (instance == null) {
         synchronized (ThemePrefs.class) {
            if (instance == null) {
               Log.d("f", "Creating new MemoryUtil instance..");
               instance = new ThemePrefs(context);
            }
         }
      }
      return instance;
   }
}
