package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View properties read the same way on every API level, over {@link ViewCompat}.
 */
public final class ViewCompatHelper {

    private ViewCompatHelper() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
