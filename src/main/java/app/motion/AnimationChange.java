package app.motion;

import android.animation.ValueAnimator;

/** An animator queued for a set of view states. */
public final class AnimationChange {

    public final int[] states;
    public final ValueAnimator animator;

    public AnimationChange(int[] states, ValueAnimator animator) {
        this.states = states;
        this.animator = animator;
    }
}
