/*
 * Passes a view's background tint list straight through to AndroidX ViewCompat, which applies it.
 */
package app.view;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers: ViewCompat.setBackgroundTintList. */
public final class ViewCompatHelper {

    private ViewCompatHelper() {
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
