package app.util;

import android.content.Context;
import android.util.TypedValue;

/** Display unit helpers. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp converted to whole pixels for the context's display. */
    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
