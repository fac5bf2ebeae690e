package l0;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The look of one kind of calendar day (material's CalendarItemStyle): made from a day style
 * resource, it keeps the style's text color.
 */
public final class CalendarItemStyle {

    public final int styleResId;
    public final int textColor;

    private CalendarItemStyle(int styleResId, int textColor) {
        this.styleResId = styleResId;
        this.textColor = textColor;
    }

    /** Reads the item style styleResId; 0 is not a style. */
    public static CalendarItemStyle create(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray array = context.obtainStyledAttributes(styleResId, new int[]{android.R.attr.textColor});
        int color = array.getColor(0, 0);
        array.recycle();
        return new CalendarItemStyle(styleResId, color);
    }
}
