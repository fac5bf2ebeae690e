package app.task;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the app-wide night mode.
 */
public final class DayNightHelper {

    private DayNightHelper() {
    }

    /** Sets the default night mode (an AppCompatDelegate.MODE_NIGHT_* value) for every activity. */
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
