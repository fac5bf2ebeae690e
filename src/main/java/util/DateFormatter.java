package util;

import android.content.Context;

import app.util.AppUtils;

/**
 * Formats note timestamps for display.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** As {@link AppUtils#formatDateTime(long, Context, boolean)}. */
    public static String formatDateTime(long millis, Context context, boolean showDate) {
        return AppUtils.formatDateTime(millis, context, showDate);
    }
}
