package icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads menu icons (vector or bitmap drawables) by resource id. */
public final class IconLoader {

    private IconLoader() {
    }

    /** The drawable, mutated so a tint set on it stays on this copy; null if it cannot be loaded. */
    public static Drawable load(Context context, int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        return drawable == null ? null : drawable.mutate();
    }
}
