/*
 * Animator listener for ClearTextEndIconDelegate whose behaviour is chosen by index: index 0 marks
 * the end icon active when its animation starts, and index 1 marks it inactive when its animation
 * ends. Every other start or end event falls through to the adapter's empty defaults, so the show
 * set only turns the icon on and the hide animator only turns it off.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Update the state of the end icon shown based on the state of the animator. */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
        switch(index) {
            case 0:
                owner.inputLayout.setEndIconActive(true);
            break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(index) {
            case 1:
                owner.inputLayout.setEndIconActive(false);
                break;

            default:
                super.onAnimationEnd(animation);
        }
    }

    public final ClearTextEndIconDelegate owner;
    public final int index;
    public AnimatorStateListener(ClearTextEndIconDelegate owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
