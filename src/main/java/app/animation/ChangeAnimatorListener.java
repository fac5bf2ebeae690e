/*
 * Drives one half of a change animation started by PendingAnimationRunnable. Type 0 follows the
 * outgoing view of oldHolder, and any other type follows the incoming view of newHolder. When the
 * animation ends, the listener detaches itself from the property animator and restores the view's
 * alpha and translation. It then reports the holder as finished to the AbstractImmutableMap, drops
 * the holder from changeAnimations and lets the map check whether every animation is done. Start
 * does nothing beyond its checks.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Checks;

public final class ChangeAnimatorListener extends BaseAnimatorListener {
    /**
     * Selects the side of the change record: 0 means oldHolder, and every other value means
     * newHolder. The same value must be used for both callbacks.
     */
    public final int type;
    public final ViewPropertyAnimator animator;
    public final AbstractImmutableMap adapter2;
    public final DateSelectListener changeInfo;
    public final View view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        AbstractImmutableMap adapter = this.adapter2;
        DateSelectListener changeInfo = this.changeInfo;
        View view = this.view;
        ViewPropertyAnimator propertyAnimator = this.animator;
        switch (type) {
            case 0:
                Checks.checkParameterNotNull(animator, "animator");
                // A view's animate() returns the one ViewPropertyAnimator it keeps for that view,
                // so the listener is cleared first. Otherwise it would fire again for later
                // animations on the same view.
                propertyAnimator.setListener((Animator.AnimatorListener) null);
                // The view is put back to full alpha and zero offset so that a recycled holder
                // does not start from the faded or shifted state.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.dispatchFinished(changeInfo.oldHolder);
                RecyclerView.ViewHolder viewHolder = changeInfo.oldHolder;
                // Either holder of a change record can be null, so removal is guarded. The done
                // check runs after removal so that the finished holder no longer counts as
                // running.
                if (viewHolder != null) {
                    adapter.changeAnimations.remove(viewHolder);
                }
                adapter.checkDispatchDone();
                return;
            default:
                Checks.checkParameterNotNull(animator, "animator");
                // This branch mirrors case 0, but for newHolder and its view.
                propertyAnimator.setListener((Animator.AnimatorListener) null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.dispatchFinished(changeInfo.newHolder);
                RecyclerView.ViewHolder viewHolder2 = changeInfo.newHolder;
                if (viewHolder2 != null) {
                    adapter.changeAnimations.remove(viewHolder2);
                }
                adapter.checkDispatchDone();
        }
    }

    public ChangeAnimatorListener(AbstractImmutableMap adapter, DateSelectListener changeInfo, ViewPropertyAnimator animator, View view, int type) {
        super();
        this.type = type;
        this.adapter2 = adapter;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        AbstractImmutableMap adapter = this.adapter2;
        DateSelectListener changeInfo = this.changeInfo;
        switch (type) {
            case 0:
                Checks.checkParameterNotNull(animator, "animator");
                RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                // Apart from the parameter check, start only dereferences the map, so a null map
                // fails here rather than at the end.
                adapter.getClass();
                return;
            default:
                Checks.checkParameterNotNull(animator, "animator");
                RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                adapter.getClass();
                return;
        }
    }
}
