package app.perfconfig;

import android.content.SharedPreferences;

/** The performance-monitoring settings file, opened on first use. */
public final class PerfPreferences {

    public SharedPreferences preferences;
}
