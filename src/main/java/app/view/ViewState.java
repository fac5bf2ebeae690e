package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View state helpers. */
public final class ViewState {

    private ViewState() {
    }

    /**
     * Reports whether the view fits system windows, as given by AndroidX ViewCompat.
     */
    public static boolean fitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
