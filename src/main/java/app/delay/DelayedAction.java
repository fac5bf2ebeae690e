/*
 * Turns a scrolling view's edges into a rubber-band pull: while the view reports it is at its
 * start or end, finger movement past that edge shifts the view by a translation, and release
 * animates the translation back to zero. startPosition carries the drag anchor between move and up
 * events.
 */
package app.delay;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.scroll.ScrollEdgeHelper;

/**
 * Over-scroll bounce of a scrolling view: dragging past its start or end pulls the view along
 * (at a third of the finger's distance), and letting go springs it back. Orientation 0 is
 * horizontal, 1 vertical. Attaches itself when built.
 */
public final class DelayedAction implements View.OnTouchListener {
    /**
     * Example: a finger 90 px past the anchor moves the view 30 px.
     */
    public static final float DRAG_RATIO = 3f;
    public static final long BOUNCE_BACK_MS = 300;

    public final ScrollEdgeHelper adapter;
    public final int orientation;
    private float startPosition = Float.NaN;

    @SuppressLint("ClickableViewAccessibility")
    public DelayedAction(ScrollEdgeHelper adapter, int orientation) {
        this.adapter = adapter;
        this.orientation = orientation;
        // The platform's own over-scroll glow is turned off so it does not draw on top of this
        // effect.
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter.getView().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float position = orientation == 0 ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Down events fall to the default branch, so the first move of a gesture sets the
                // anchor.
                if (Float.isNaN(startPosition)) {
                    startPosition = position;
                }
                float offset = (position - startPosition) / DRAG_RATIO;
                // A positive offset pulls toward the start edge, a negative one toward the end;
                // returning true keeps the view from scrolling during the pull.
                if ((offset > 0 && adapter.isInAbsoluteStart()) || (offset < 0 && adapter.isInAbsoluteEnd())) {
                    setTranslation(v, offset);
                    return true;
                }
                // Not at the matching edge: re-anchor at the finger so a later pull starts from
                // zero, and let the view scroll normally.
                startPosition = position;
                setTranslation(v, 0f);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next gesture picks a new anchor.
                startPosition = Float.NaN;
                ObjectAnimator back = ObjectAnimator.ofFloat(v, orientation == 0 ? "translationX" : "translationY", 0f);
                back.setDuration(BOUNCE_BACK_MS);
                back.setInterpolator(new DecelerateInterpolator());
                back.start();
                return false;
            default:
                return false;
        }
    }

    private void setTranslation(View v, float offset) {
        if (orientation == 0) {
            v.setTranslationX(offset);
        } else {
            v.setTranslationY(offset);
        }
    }
}
