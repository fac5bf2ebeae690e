/*
 * Handles the callbacks of holder fade animations. Type 0 is used for additions, as
 * PendingAnimationRunnable creates it, and any other type is used for removals. Both cancel and
 * end pass the item view to Checks.resetView. End also reports the holder as finished and removes
 * it from addAnimations (type 0) or removeAnimations (other types) before checkDispatchDone runs.
 * Cancel does no bookkeeping, so the holder stays in its running set until end is delivered.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Checks;

public final class ViewHolderAnimatorListener extends BaseAnimatorListener {
    public final AbstractImmutableMap adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final int type;

    /**
     * Both constructor branches store the same fields, so type only affects which running set the
     * callbacks update.
     */
    public ViewHolderAnimatorListener(AbstractImmutableMap adapter, RecyclerView.ViewHolder viewHolder, int type) {
        super();
        this.type = type;
        if (type != 1) {
            this.adapter = adapter;
            this.viewHolder = viewHolder;
        } else {
            this.adapter = adapter;
            this.viewHolder = viewHolder;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int type = this.type;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (type) {
            case 0:
                Checks.checkParameterNotNull(animator, "animator");
                View view = viewHolder.itemView;
                Checks.checkExpressionNotNull(view, "viewHolder.itemView");
                // A cancelled holder gets the same view reset as a finished one, but it is not
                // removed from any running set here.
                Checks.resetView(view);
                return;
            default:
                Checks.checkParameterNotNull(animator, "animator");
                View view2 = viewHolder.itemView;
                Checks.checkExpressionNotNull(view2, "viewHolder.itemView");
                Checks.resetView(view2);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        AbstractImmutableMap adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (type) {
            case 0:
                Checks.checkParameterNotNull(animator, "animator");
                View view = viewHolder.itemView;
                Checks.checkExpressionNotNull(view, "viewHolder.itemView");
                Checks.resetView(view);
                // The call order is finish, then remove, then check, so that checkDispatchDone no
                // longer counts this holder.
                adapter.dispatchFinished(viewHolder);
                adapter.addAnimations.remove(viewHolder);
                adapter.checkDispatchDone();
                return;
            default:
                Checks.checkParameterNotNull(animator, "animator");
                View view2 = viewHolder.itemView;
                Checks.checkExpressionNotNull(view2, "viewHolder.itemView");
                Checks.resetView(view2);
                adapter.dispatchFinished(viewHolder);
                // Holders of any type other than 0 are tracked in removeAnimations, not
                // addAnimations.
                adapter.removeAnimations.remove(viewHolder);
                adapter.checkDispatchDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        AbstractImmutableMap adapter = this.adapter;
        switch (type) {
            case 0:
                Checks.checkParameterNotNull(animator, "animator");
                // Start does no work beyond the parameter check and dereferencing the map.
                adapter.getClass();
                return;
            default:
                Checks.checkParameterNotNull(animator, "animator");
                adapter.getClass();
                return;
        }
    }
}
