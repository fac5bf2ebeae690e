/*
 * Queues RecyclerView item animations in four pending lists and starts them together in
 * runPendingAnimations. Removals start at once. Moves and changes wait for removeDuration when
 * there were removals. Additions wait for that plus the longer of the move and change durations.
 * Each posted batch is also kept in pendingMoves, pendingChanges or pendingAdditions, where
 * endAnimation and endAnimations look for holders to finish. isRunning and checkDispatchDone read
 * every list to decide when all animations have finished.
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base item animator of the note lists. Adds, moves and changes are collected and started in
 * batches by PendingAnimationRunnable (type 0 additions, 1 changes, 2 moves) after the removals;
 * subclasses say how an item is removed and how an added item starts.
 */
public abstract class AbstractImmutableMap extends SimpleItemAnimator {
    /**
     * Holders queued by animateRemove; runPendingAnimations starts each through animateRemoveImpl
     * and then clears the list.
     */
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovalList = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingAddList = new ArrayList<>();
    /**
     * Moves waiting for the next run; each view is already translated back to its old position.
     */
    public final ArrayList<PendingAnimationInfo> pendingMoveList = new ArrayList<>();
    /**
     * Changes waiting for the next run; an entry stays until both of its holders are finished.
     */
    public final ArrayList<DateSelectListener> pendingChangeList = new ArrayList<>();

    /**
     * Batches posted by runPendingAnimations, one list per call and kind; endAnimation drops a
     * batch once it is empty.
     */
    public final ArrayList<ArrayList> pendingAdditions = new ArrayList<>();
    public final ArrayList<ArrayList> pendingMoves = new ArrayList<>();
    public final ArrayList<ArrayList> pendingChanges = new ArrayList<>();

    /**
     * Holders whose view animations have started; NoteItemAnimator adds removals here, and
     * cancelAll stops them.
     */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /**
     * Durations in milliseconds. removeDuration delays moves and changes; additions wait for
     * removal plus the longer of move and change.
     */
    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;

    /** Prepares an added item before its animation starts (for example, fully transparent). */
    public abstract void preAnimateAdd(RecyclerView.ViewHolder holder);

    /** Starts the remove animation; its listener must report through removeAnimations. */
    public abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Finishes anything already running or queued for this holder, so it is not animated
        // twice.
        endAnimation(holder);
        pendingRemovalList.add(holder);
        // True asks RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Sets the starting look first; NoteItemAnimator makes the view transparent.
        preAnimateAdd(holder);
        pendingAddList.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds translation left over from an interrupted animation, so the move starts where the
        // view is drawn; fromY 100 with translationY -20 becomes 80.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        // Called after reading the translation, because ending a pending move resets it to zero.
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // No distance: reports the move finished now and returns false, so no run is requested for
        // it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // Shifts the view back to its old place; fromY 80 and toY 200 give deltaY 120, so
            // translationY becomes -120.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoveList.add(new PendingAnimationInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // The same holder on both sides is handled as a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Saved before endAnimation, which may reset them, and restored below so the old view
        // keeps its current look.
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        endAnimation(oldHolder);
        // Distance less the old view's current offset; fromX 0, toX 50 and translationX 10 give
        // deltaX 40.
        int deltaX = (int) (toX - fromX - translationX);
        int deltaY = (int) (toY - fromY - translationY);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        if (newHolder != null) {
            endAnimation(newHolder);
            // The new view starts over the old one and fully transparent.
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            newHolder.itemView.setAlpha(0f);
        }
        pendingChangeList.add(new DateSelectListener(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Read before any list is cleared, because the delays below depend on them.
        boolean removals = !pendingRemovalList.isEmpty();
        boolean moves = !pendingMoveList.isEmpty();
        boolean changes = !pendingChangeList.isEmpty();
        boolean additions = !pendingAddList.isEmpty();
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        for (RecyclerView.ViewHolder holder : pendingRemovalList) {
            animateRemoveImpl(holder);
        }
        pendingRemovalList.clear();
        if (moves) {
            // Copied so the batch keeps its items when the pending list is cleared for the next
            // round.
            ArrayList batch = new ArrayList(pendingMoveList);
            pendingMoves.add(batch);
            pendingMoveList.clear();
            // Posted on the first holder's view; with removals present the batch waits
            // removeDuration, 120 ms by default.
            post(((PendingAnimationInfo) batch.get(0)).viewHolder.itemView,
                    new PendingAnimationRunnable(this, batch, 2), removals ? removeDuration : 0);
        }
        if (changes) {
            ArrayList batch = new ArrayList(pendingChangeList);
            pendingChanges.add(batch);
            pendingChangeList.clear();
            DateSelectListener first = (DateSelectListener) batch.get(0);
            // Prefers the old holder's view, falling back to the new one.
            View view = first.oldHolder != null ? first.oldHolder.itemView : first.newHolder.itemView;
            post(view, new PendingAnimationRunnable(this, batch, 1), removals ? removeDuration : 0);
        }
        if (additions) {
            ArrayList batch = new ArrayList(pendingAddList);
            pendingAdditions.add(batch);
            pendingAddList.clear();
            // With default durations and all kinds present: 120 + max(250, 250) = 370 ms. With
            // additions alone, the delay is 0 and they run at once.
            long delay = (removals ? removeDuration : 0)
                    + Math.max(moves ? moveDuration : 0, changes ? changeDuration : 0);
            post(((RecyclerView.ViewHolder) batch.get(0)).itemView,
                    new PendingAnimationRunnable(this, batch, 0), delay);
        }
    }

    private static void post(View view, Runnable runnable, long delay) {
        // A zero delay runs the batch right away on the calling thread instead of posting it.
        if (delay > 0) {
            ViewCompat.postOnAnimationDelayed(view, runnable, delay);
        } else {
            runnable.run();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        // Walks backwards so removing entries does not skip indexes.
        for (int i = pendingMoveList.size() - 1; i >= 0; i--) {
            if (pendingMoveList.get(i).viewHolder == holder) {
                // A queued move left the view translated; zeroing puts it at its final position.
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                dispatchMoveFinished(holder);
                pendingMoveList.remove(i);
            }
        }
        endChanges(pendingChangeList, holder);
        // A queued removal or addition is finished by restoring full opacity and reporting it
        // done.
        if (pendingRemovalList.remove(holder)) {
            view.setAlpha(1f);
            dispatchRemoveFinished(holder);
        }
        if (pendingAddList.remove(holder)) {
            view.setAlpha(1f);
            dispatchAddFinished(holder);
        }
        // Also searches batches already posted, dropping any batch left empty.
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ArrayList changes = pendingChanges.get(i);
            endChanges(changes, holder);
            if (changes.isEmpty()) {
                pendingChanges.remove(i);
            }
        }
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            ArrayList moves = pendingMoves.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                if (((PendingAnimationInfo) moves.get(j)).viewHolder == holder) {
                    view.setTranslationY(0f);
                    view.setTranslationX(0f);
                    dispatchMoveFinished(holder);
                    moves.remove(j);
                }
            }
            if (moves.isEmpty()) {
                pendingMoves.remove(i);
            }
        }
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            ArrayList additions = pendingAdditions.get(i);
            if (additions.remove(holder)) {
                view.setAlpha(1f);
                dispatchAddFinished(holder);
            }
            if (additions.isEmpty()) {
                pendingAdditions.remove(i);
            }
        }
        // Reports the end of all animations if this holder was the last pending work.
        checkDispatchDone();
    }

    private void endChanges(List changes, RecyclerView.ViewHolder holder) {
        // Finishes the side of each change that uses holder and resets its view. oldSide tells the
        // dispatch which side ended. The change is removed only when both sides are null.
        for (int i = changes.size() - 1; i >= 0; i--) {
            DateSelectListener change = (DateSelectListener) changes.get(i);
            boolean oldSide = change.oldHolder == holder;
            if (oldSide || change.newHolder == holder) {
                holder.itemView.setAlpha(1f);
                holder.itemView.setTranslationX(0f);
                holder.itemView.setTranslationY(0f);
                dispatchChangeFinished(holder, oldSide);
                if (oldSide) {
                    change.oldHolder = null;
                } else {
                    change.newHolder = null;
                }
                if (change.oldHolder == null && change.newHolder == null) {
                    changes.remove(i);
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        // True while anything is queued, running or still in a posted batch.
        return !pendingAddList.isEmpty() || !pendingChangeList.isEmpty() || !pendingMoveList.isEmpty()
                || !pendingRemovalList.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty() || !pendingMoves.isEmpty()
                || !pendingAdditions.isEmpty() || !pendingChanges.isEmpty();
    }

    @Override
    public void endAnimations() {
        // Iterates over copies because endAnimation removes from the lists being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovalList)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAddList)) {
            endAnimation(holder);
        }
        for (PendingAnimationInfo move : new ArrayList<>(pendingMoveList)) {
            endAnimation(move.viewHolder);
        }
        for (DateSelectListener change : new ArrayList<>(pendingChangeList)) {
            if (change.oldHolder != null) {
                endAnimation(change.oldHolder);
            }
            if (change.newHolder != null) {
                endAnimation(change.newHolder);
            }
        }
        // Only cancels the running view animations; these lists are not cleared here.
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        for (ArrayList moves : new ArrayList<>(pendingMoves)) {
            for (Object move : new ArrayList<Object>(moves)) {
                endAnimation(((PendingAnimationInfo) move).viewHolder);
            }
        }
        for (ArrayList additions : new ArrayList<>(pendingAdditions)) {
            for (Object holder : new ArrayList<Object>(additions)) {
                endAnimation((RecyclerView.ViewHolder) holder);
            }
        }
        for (ArrayList changes : new ArrayList<>(pendingChanges)) {
            for (Object item : new ArrayList<Object>(changes)) {
                DateSelectListener change = (DateSelectListener) item;
                if (change.oldHolder != null) {
                    endAnimation(change.oldHolder);
                }
                if (change.newHolder != null) {
                    endAnimation(change.newHolder);
                }
            }
        }
        // Drops whatever posted batches remain, then reports completion whether or not anything
        // was running.
        pendingMoves.clear();
        pendingAdditions.clear();
        pendingChanges.clear();
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }

    /** Reports that the animation of this holder is over. */
    public final void dispatchFinished(RecyclerView.ViewHolder holder) {
        // A null holder is ignored.
        if (holder != null) {
            dispatchAnimationFinished(holder);
        }
    }

    /** Reports the end of all animations once nothing is pending or running. */
    public final void checkDispatchDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
