package app.ui.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.topsnackbar.TSnackbar$SnackbarLayout;

/**
 * A message bar shown at the top of the screen: make builds it over the screen that holds the
 * anchor view, prepare places it there, show displays it for a few seconds and dismiss removes it.
 */
public final class SnackbarWrapper {

    /** How long a shown message stays, in milliseconds. */
    public static final int DURATION = 2750;

    public final ViewGroup parent;
    public final TSnackbar$SnackbarLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = () -> dismiss(2);

    private SnackbarWrapper(ViewGroup parent, CharSequence message) {
        this.parent = parent;
        this.view = new TSnackbar$SnackbarLayout(parent.getContext());
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            view.setLayoutParams(params);
        } else {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        TextView text = view.findViewById(R.id.snackbar_text);
        if (text != null) {
            text.setText(message);
        }
    }

    /** Builds the bar for the screen that holds the view; it is not shown yet. */
    public static SnackbarWrapper make(View view, CharSequence message) {
        ViewGroup parent = findParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new SnackbarWrapper(parent, message);
    }

    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    /** Places the bar at the top of its parent, hidden until show. */
    public void prepare() {
        if (view.getParent() == null) {
            view.setVisibility(View.INVISIBLE);
            parent.addView(view);
        }
    }

    public void show() {
        prepare();
        view.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, DURATION);
    }

    /** Removes the bar; event tells why (for example 3 for a tap on it). */
    public void dismiss(int event) {
        handler.removeCallbacks(hide);
        ViewGroup current = (ViewGroup) view.getParent();
        if (current != null) {
            current.removeView(view);
        }
    }
}
