package preferences;

import android.content.Context;

/**
 * Names of the app's shared preference files.
 */
public final class PreferenceNames {

    private PreferenceNames() {
    }

    /** The name of the default shared preferences of the context's package. */
    public static String forContext(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
