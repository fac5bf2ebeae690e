/*
 * Applies each frame of a clear-text delegate animator to its end icon view. Mode 0 sets both X
 * and Y scale to the animated value; any other mode sets the alpha.
 */
package app.ui2;

import android.animation.ValueAnimator;

public final class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, as ofFloat animators produce, or the cast fails.
        switch(mode) {
            case 0:
            // Animate the scale of the end icon
            owner.endIconView.setScaleX((float) valueAnimator.getAnimatedValue());
            // Both axes get the same value, so the icon grows evenly, for example from 0.8 to 1.0.
            owner.endIconView.setScaleY((float) valueAnimator.getAnimatedValue());
                break;

            default:
            // Animate the alpha of the end icon
            owner.endIconView.setAlpha((float) valueAnimator.getAnimatedValue());
                break;
        }
    }

    public final ClearTextEndIconDelegate owner;
    public final int mode;
    public ScaleAlphaUpdateListener(ClearTextEndIconDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
