package app.tasks;

import android.view.View;

import app.drag.ChecklistDragListener;

/**
 * A background loop chosen by kind. Kind 5 auto-scrolls the checklist while a row is dragged near
 * the top or bottom of its ScrollView, until the drag listener stops scrolling.
 */
public final class TaskRunnable implements Runnable {

    /** Pixels scrolled per step and the pause between steps. */
    public static final int SCROLL_STEP = 10;
    public static final long SCROLL_DELAY_MS = 10;

    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        final ChecklistDragListener listener = (ChecklistDragListener) target;
        View view = (View) arg;
        while (listener.scrolling) {
            final int delta = listener.scrollDirection == 0 ? -SCROLL_STEP : SCROLL_STEP;
            view.post(() -> {
                if (listener.scrollView != null) {
                    listener.scrollView.smoothScrollBy(0, delta);
                }
            });
            try {
                Thread.sleep(SCROLL_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
