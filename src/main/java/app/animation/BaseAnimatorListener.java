package app.animation;

import android.animation.Animator;

import app.checks.Checks;

/**
 * Abstract implementation of {@link android.animation.Animator.AnimatorListener} with a few
 * unimplemented callbacks made open.
 */
public abstract class BaseAnimatorListener implements Animator.AnimatorListener {
	@Override
	public void onAnimationCancel(Animator animator) {
		Checks.checkParameterNotNull(animator, "animator");
	}

	/**
	 * Final, so subclasses cannot react to repeats; only the null check on the animator runs.
	 */
	@Override
	public final void onAnimationRepeat(Animator animator) {
		Checks.checkParameterNotNull(animator, "animator");
	}
}
