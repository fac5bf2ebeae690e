package images;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads the picture of an empty-state screen from a drawable resource. */
public final class EmptyStateImage {

    private EmptyStateImage() {
    }

    /** The drawable, or null when the resource cannot be loaded. */
    public static Drawable load(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
