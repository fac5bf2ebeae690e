package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Layout state of a view. */
public final class LayoutState {

    private LayoutState() {
    }

    /** Whether the view has been through at least one layout since it was last attached. */
    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
