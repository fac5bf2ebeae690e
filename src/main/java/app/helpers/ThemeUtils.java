package app.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Colours of the current theme for views that are coloured in code (search field, speed dial,
 * selection toolbar).
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Resolves a colour attribute of the context's theme, or returns the fallback. */
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public static int getTextColor(Context context) {
        return resolveColor(context, android.R.attr.textColorPrimary, Color.BLACK);
    }

    public static int getFabColor(Context context) {
        return resolveColor(context, androidx.appcompat.R.attr.colorAccent, Color.DKGRAY);
    }

    public static int getFabIconColor(Context context) {
        return Color.WHITE;
    }

    public static int getLabelColor(Context context) {
        return getTextColor(context);
    }

    public static int getLabelBackgroundColor(Context context) {
        return resolveColor(context, android.R.attr.colorBackground, Color.WHITE);
    }

    public static int getToolbarColor(Context context) {
        return resolveColor(context, androidx.appcompat.R.attr.colorPrimary, Color.DKGRAY);
    }
}
