package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar at the bottom of the screen with one action, over Material's {@link Snackbar}.
 */
public final class BarMessage {
    /** The theme attribute of the action button's style. */
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle};

    public final Snackbar snackbar;

    private BarMessage(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** A message under the view's nearest suitable parent; duration as Snackbar's (-2 indefinite). */
    public static BarMessage make(View view, CharSequence text, int duration) {
        return new BarMessage(Snackbar.make(view, text, duration));
    }

    /** Adds an "OK" action that runs the listener and dismisses the bar. */
    public BarMessage setAction(View.OnClickListener listener) {
        snackbar.setAction(android.R.string.ok, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
