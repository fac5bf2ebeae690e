/*
 * Runs one batch of pending item animations for the AbstractImmutableMap. Type 0 fades in added
 * holders, type 1 animates pairs of old and new views for changes, and any other type moves
 * holders. The batch runs only if its list is still registered in the matching pending list.
 * Removing the list from there claims it, so a second run of the same runnable does nothing. Each
 * animated holder goes into the map's running set (addAnimations, changeAnimations or
 * moveAnimations), and the listener attached here takes it out again when the animation ends.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAnimationRunnable implements Runnable {
    /**
     * Holds RecyclerView.ViewHolder items for type 0, DateSelectListener change records for type 1
     * and PendingAnimationInfo for every other type.
     */
    public final ArrayList items;
    public final int type;
    public final AbstractImmutableMap adapter;

    public PendingAnimationRunnable(AbstractImmutableMap adapter, ArrayList items, int type) {
        this.type = type;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        int type = this.type;
        ArrayList items = this.items;
        AbstractImmutableMap adapter = this.adapter;
        switch (type) {
            case 0:
                // remove returns false when the batch was already taken, and then nothing is
                // animated.
                if (adapter.pendingAdditions.remove(items)) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                        Checks.checkExpressionNotNull(holder, "holder");
                        ViewPropertyAnimator animator2 = holder.itemView.animate();
                        animator2.alpha(1.0f);
                        long d = adapter.addDuration;
                        animator2.setDuration(d);
                        animator2.setInterpolator(animator2.getInterpolator());
                        animator2.setListener(new ViewHolderAnimatorListener(adapter, holder, 0));
                        // Staggers additions by a quarter of the duration per unit of the holder's adapter position.
                        // For example, 3 with a 120 ms duration gives a 90 ms delay. Math.abs
                        // keeps the delay from going negative.
                        animator2.setStartDelay(Math.abs(holder.getAdapterPosition() * d / 4));
                        animator2.start();
                        adapter.addAnimations.add(holder);
                    }
                    // Clearing empties the very list that was registered, so the holders are no
                    // longer referenced from it once their animations have started.
                    items.clear();
                    return;
                }
                return;
            case 1:
                if (adapter.pendingChanges.remove(items)) {
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        ChangeAnimatorListener listener2;
                        DateSelectListener change = (DateSelectListener) it2.next();
                        Checks.checkExpressionNotNull(change, "change");
                        RecyclerView.ViewHolder oldHolder = change.oldHolder;
                        View view = null;
                        // Either side of a change may be missing, so each view is looked up
                        // separately and only the sides that exist are animated.
                        View oldView = oldHolder != null ? oldHolder.itemView : null;
                        RecyclerView.ViewHolder newHolder = change.newHolder;
                        if (newHolder != null) {
                            view = newHolder.itemView;
                        }
                        ArrayList c1 = adapter.changeAnimations;
                        long d2 = adapter.changeDuration;
                        if (oldView != null) {
                            if (oldHolder != null) {
                                c1.add(oldHolder);
                            }
                            ViewPropertyAnimator animator3 = oldView.animate().setDuration(d2);
                            // The outgoing view slides by the change's delta and fades to 0 at the
                            // same time. For example, fromX 10 and toX 50 give translationX 40.
                            animator3.translationX(((float) change.toX) - change.fromX);
                            animator3.translationY(((float) change.toY) - change.fromY);
                            ViewPropertyAnimator animator = animator3.alpha(0.0f);
                            listener2 = new ChangeAnimatorListener(adapter, change, animator, oldView, 0);
                            animator.setListener(listener2).start();
                        }
                        if (view != null) {
                            RecyclerView.ViewHolder holder2 = change.newHolder;
                            if (holder2 != null) {
                                c1.add(holder2);
                            }
                            ViewPropertyAnimator animator4 = view.animate();
                            // The incoming view animates from whatever offset and alpha it
                            // currently has back to zero translation and full alpha, and it shares
                            // changeDuration with the outgoing view.
                            animator4.translationX(0.0f).translationY(0.0f).setDuration(d2).alpha(1.0f).setListener(new ChangeAnimatorListener(adapter, change, animator4, view, 1)).start();
                        }
                    }
                    items.clear();
                    return;
                }
                return;
            default:
                if (adapter.pendingMoves.remove(items)) {
                    Iterator it3 = items.iterator();
                    while (it3.hasNext()) {
                        PendingAnimationInfo moveInfo = (PendingAnimationInfo) it3.next();
                        RecyclerView.ViewHolder holder3 = moveInfo.viewHolder;
                        View view2 = holder3.itemView;
                        Checks.checkExpressionNotNull(view2, "holder.itemView");
                        // The deltas are new minus old positions. For example, fromLeft 100 and
                        // toLeft 60 give -40. These same values go to MoveAnimatorListener for its
                        // cancel handling.
                        int fSuchX = moveInfo.toLeft - moveInfo.fromLeft;
                        int fToY = moveInfo.toTop - moveInfo.fromTop;
                        if (fSuchX != 0) {
                            // view2.animate() returns the same animator as animator5 below, so
                            // these zero targets, the duration and the listener all belong to one
                            // animation. An axis with a zero delta gets no target.
                            view2.animate().translationX(0.0f);
                        }
                        if (fToY != 0) {
                            view2.animate().translationY(0.0f);
                        }
                        // The holder is registered as running before the animation starts, and
                        // MoveAnimatorListener removes it again on end.
                        adapter.moveAnimations.add(holder3);
                        ViewPropertyAnimator animator5 = view2.animate();
                        animator5.setDuration(adapter.moveDuration).setListener(new MoveAnimatorListener(adapter, holder3, fSuchX, view2, fToY, animator5)).start();
                    }
                    items.clear();
                    return;
                }
                return;
        }
    }
}
