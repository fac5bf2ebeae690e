package app.feedback;

import android.view.View;
import android.view.ViewGroup;

/** A snackbar shown as a view at the top of its parent; dismiss takes it off again. */
public class SnackbarWrapper {
    /** Dismiss events: swipe 0, action 1, timeout 2, manual 3, consecutive 4. */
    public static final int DISMISS_EVENT_MANUAL = 3;

    public final View view;
    public int dismissEvent = -1;

    public SnackbarWrapper(View view) {
        this.view = view;
    }

    public void dismiss(int event) {
        dismissEvent = event;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
