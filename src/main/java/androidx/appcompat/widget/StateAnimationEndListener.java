package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.data.DependencyHolder;
import app.motion.AnimationChange;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The end listener of a state list animator's changes (kind 7): when an animation ends, its
 * change is dropped from the holder's pending list.
 */
public final class StateAnimationEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final DependencyHolder holder;

    public StateAnimationEndListener(int kind, DependencyHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAnimationEnd(Animator animation) {
        Iterator<AnimationChange> changes = ((ArrayList<AnimationChange>) holder.owner).iterator();
        while (changes.hasNext()) {
            if (changes.next().animator == animation) {
                changes.remove();
            }
        }
    }
}
