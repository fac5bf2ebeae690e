package app.util;

import android.content.Context;

/** Resource lookups of the crash-reporting setup. */
public final class Crashlytics {

    private Crashlytics() {
    }

    /**
     * The package that holds the app's resources: the one its icon resource belongs to, or the
     * app's own package when it has no icon.
     */
    public static String getResourcePackageName(Context context) {
        int iconId = context.getApplicationContext().getApplicationInfo().icon;
        if (iconId > 0) {
            try {
                return context.getResources().getResourcePackageName(iconId);
            } catch (android.content.res.Resources.NotFoundException e) {
                return context.getPackageName();
            }
        }
        return context.getPackageName();
    }
}
