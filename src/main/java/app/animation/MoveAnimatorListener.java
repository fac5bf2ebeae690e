/*
 * Listens to a single move animation on one holder's item view. On cancel, it zeroes the
 * translation only on the axes whose offset was non-zero. On end, it detaches itself, reports the
 * holder as finished, removes the holder from moveAnimations and asks the map whether everything
 * is done. Cancel does no bookkeeping of its own.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Checks;

/**
 * Listener for moves.
 */
public final class MoveAnimatorListener extends BaseAnimatorListener {
    /**
     * Owning item animator.
     */
    public final AbstractImmutableMap adapter3;

    /**
     * Holder being moved.
     */
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * Controlling horizontal offset.
     */
    public final int fromX;

    public final View view;

    /**
     * Controlling vertical offset.
     */
    public final int fromY;

    public final ViewPropertyAnimator animator;

    /**
     * x and y receive the horizontal and vertical deltas (toLeft - fromLeft, toTop - fromTop)
     * computed by PendingAnimationRunnable. A zero value means the view did not move on that axis.
     */
    public MoveAnimatorListener(AbstractImmutableMap adapter, RecyclerView.ViewHolder viewHolder, int x, View view, int y, ViewPropertyAnimator animator) {
        super();
        this.adapter3 = adapter;
        this.viewHolder = viewHolder;
        this.fromX = x;
        this.view = view;
        this.fromY = y;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Checks.checkParameterNotNull(animator, "animator");
        int i1 = this.fromX;
        View view = this.view;
        // For example, fromX 0 and fromY 40 reset only translationY, which leaves any horizontal
        // offset as it was.
        if (i1 != 0) {
            view.setTranslationX(0.0f);
        }
        if (fromY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Checks.checkParameterNotNull(animator, "animator");
        // The listener is detached before the bookkeeping because the view's shared property
        // animator would otherwise keep calling this listener.
        this.animator.setListener((Animator.AnimatorListener) null);
        AbstractImmutableMap adapter = this.adapter3;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        adapter.dispatchFinished(viewHolder);
        // The holder is removed after dispatchFinished and before checkDispatchDone, so the done
        // check no longer sees this move as running.
        adapter.moveAnimations.remove(viewHolder);
        adapter.checkDispatchDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Checks.checkParameterNotNull(animator, "animator");
        adapter3.getClass();
    }
}
