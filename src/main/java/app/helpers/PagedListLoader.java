package app.helpers;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import modal.ModalListener;

import tasks.CancelableTask;

/**
 * Watches an activity's window for the soft keyboard: the listener hears true when the keyboard
 * comes up (the visible frame shrinks by more than a sixth of the screen) and false when it goes
 * away. The returned handle stops the watching.
 */
public final class PagedListLoader {

    private PagedListLoader() {
    }

    public static CancelableTask attach(Activity activity, final ModalListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int screenHeight = root.getRootView().getHeight();
                boolean nowOpen = screenHeight - frame.height() > screenHeight / 6;
                if (nowOpen != open) {
                    open = nowOpen;
                    listener.onLoadingChanged(nowOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new CancelableTask() {
            @Override
            public void cancel() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
    }
}
