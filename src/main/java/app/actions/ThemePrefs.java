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
