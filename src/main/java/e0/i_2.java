package e0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Resource helpers of androidx core. */
public final class i_2 {

    private i_2() {
    }

    /** The drawable of the resource in the theme (may be null). */
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
