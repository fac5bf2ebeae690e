package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Makes Material snackbars.
 */
public final class SnackbarBuilder {

    private SnackbarBuilder() {
    }

    /** A snackbar with the text under the view's nearest suitable parent (duration as Snackbar's). */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
