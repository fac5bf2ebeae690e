package app.ui2;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.anim.Interpolators;
import app.util.AppUtils2;

import com.brilarix.smartnotes.R;

/**
 * Handles the clear text end icon in a {@link InputLayout}. This delegate implements the logic for
 * a clear end icon, which is merely a drawable intended for clearing text input.
 */
public final class ClearTextEndIconDelegate extends EndIconDelegate {

    /** Listener code: once the show animation starts, the end icon becomes active. */
    private static final int ANIMATION_START = 0;

    /** Listener code: once the hide animation ends, the end icon is no longer active. */
    private static final int ANIMATION_END = 1;

    /** Update listener code that animates the scale of the end icon. */
    private static final int SCALE_ANIMATOR = 0;

    /** Update listener code that animates the alpha of the end icon. */
    private static final int ALPHA_ANIMATOR = 1;

    /**
     * One click listener and one focus listener serve both the icon and the edit text.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(0, this);

    public ValueAnimator hideAnimator;
    public AnimatorSet showSet;
    public EditText editText;
    public final int scaleDuration;
    public final FocusDispatcher focusListener = new FocusDispatcher(this, 0);
    public final int fadeInDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    @Override
    public final void onStateChanged() {
        // Acts only when endIconMode is null, while onEndIconStateChanged acts only when it is
        // set, so just one path animates.
        if (inputLayout.endIconMode != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final void onEndIconStateChanged(boolean shouldShow) {
        if (inputLayout.endIconMode == null) {
            return;
        }
        animateEndIcon(shouldShow);
    }

    /**
     * Prepare the animators used when the end icon appears or disappears.
     */
    @Override
    public final void prepare() {
        // Showing grows the icon from 80% to full size while it fades in from 0 to 1.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(scaleDuration);
        // Add a listener to change the scale of the end icon according to the updated value of the
        // animator
        scaleAnimator.addUpdateListener(new ScaleAlphaUpdateListener(this, SCALE_ANIMATOR));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(linearInterpolator);
        alphaAnimator.setDuration(fadeInDuration);
        // Add a listener to change the alpha of the end icon according to the updated value of the
        // animator
        alphaAnimator.addUpdateListener(new ScaleAlphaUpdateListener(this, ALPHA_ANIMATOR));

        // prepare must run before animateEndIcon, which uses showSet and hideAnimator without null
        // checks.
        showSet = new AnimatorSet();

        // The scale and alpha animators must be played simultaneously
        showSet.playTogether(scaleAnimator, alphaAnimator);
        // Add a listener to change the current state of the end icon
        showSet.addListener(new AnimatorStateListener(this, ANIMATION_START));

        // Hiding only fades out, with the same duration as the fade-in, and does not scale.
        ValueAnimator alphaDownAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaDownAnimator.setInterpolator(linearInterpolator);
        alphaDownAnimator.setDuration(fadeInDuration);
        // Add a listener to update the alpha of the end icon contents
        alphaDownAnimator.addUpdateListener(new ScaleAlphaUpdateListener(this, ALPHA_ANIMATOR));
        hideAnimator = alphaDownAnimator;
        // Add a listener to change the state of the end icon
        hideAnimator.addListener(new AnimatorStateListener(this, ANIMATION_END));
    }

    public ClearTextEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);

        // Both durations use the same theme attribute and differ only in fallback: 100 for the
        // fade and 150 for the scale.
        fadeInDuration =
                AppUtils2.resolveThemeInt(
                        R.attr.motionDurationShort3,
                        100,
                        inputLayout.getContext());
        scaleDuration =
                AppUtils2.resolveThemeInt(
                        R.attr.motionDurationShort3,
                        150,
                        inputLayout.getContext());
        linearInterpolator =
                AppUtils2.resolveMotionEasing(
                        inputLayout.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        Interpolators.LINEAR_INTERPOLATOR);
        emphasizedInterpolator =
                AppUtils2.resolveMotionEasing(
                        inputLayout.getContext(),
                        R.attr.motionEasingEmphasizedInterpolator,
                        Interpolators.EMPHASIZED_INTERPOLATOR);
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Visibility is set directly, without animation, when the edit text changes.
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    /**
     * This allows the responsibility for updating the visibility of the clear text end icon to remain
     * with this delegate.
     */
    @Override
    public final void postVisibilityUpdate() {
        // No-op until an edit text is attached.
        if (editText == null) {
            return;
        }
        // Update the visibility of the end icon once the edit text has been laid out again.
        editText.post(new androidx.activity.b_2(18, this));
    }

    public final void animateEndIcon(boolean showEndIcon) {
        // True when the icon's current visibility already matches the requested one.
        boolean endIconAlreadyVisible = inputLayout.isEndIconVisible() == showEndIcon;
        // A running show is not restarted, but hiding always cancels the show and restarts the
        // fade-out.
        if (showEndIcon && !showSet.isRunning()) {
            hideAnimator.cancel();
            showSet.start();
            if (endIconAlreadyVisible) {
                // When nothing has to change, the animation is started and ended at once. This
                // jumps to the final values and still fires the listeners that set the active
                // state.
                showSet.end();
            }
        } else if (!showEndIcon) {
            showSet.cancel();
            hideAnimator.start();
            if (endIconAlreadyVisible) {
                hideAnimator.end();
            }
        }
    }

    /**
     * Checks for the current status of the view elements to determine if the clear text button should
     * be currently shown.
     */
    public final boolean shouldShowEndIcon() {
        // Shown only with an attached edit text, focus on either the edit text or the icon, and at
        // least one character.
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }
}
