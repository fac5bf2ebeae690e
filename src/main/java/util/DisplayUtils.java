package util;

import android.content.Context;

import app.util.AppUtils2;

/**
 * Screen unit conversions.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Density-independent pixels to pixels, as {@link AppUtils2#dpToPx(float, Context)}. */
    public static int dpToPx(float dp, Context context) {
        return AppUtils2.dpToPx(dp, context);
    }
}
