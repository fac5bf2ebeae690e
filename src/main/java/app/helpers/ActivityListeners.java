package app.helpers;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import fh.ListenerRegistration;

/**
 * Tells a listener when the soft keyboard opens or closes over an activity. The keyboard counts as
 * open while the visible part of the window is shorter than the root view by more than a sixth
 * of its height.
 */
public final class ActivityListeners {

    private ActivityListeners() {
    }

    /** Starts listening; the returned registration stops it. The listener hears only changes. */
    public static ListenerRegistration register(Activity activity, final fh.KeyboardVisibilityListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                boolean nowOpen = height > 0 && height - visible.height() > height / 6;
                if (nowOpen != open) {
                    open = nowOpen;
                    listener.onVisibilityChanged(nowOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
    }
}
