package app.checks;

import android.view.View;

/** Null checks for parameters and expressions, and the view reset used after item animations. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Puts back every property an item animation may have changed. */
    public static void resetView(View view) {
        view.setAlpha(1f);
        view.setScaleY(1f);
        view.setScaleX(1f);
        view.setTranslationY(0f);
        view.setTranslationX(0f);
        view.setRotation(0f);
        view.setRotationY(0f);
        view.setRotationX(0f);
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        view.animate().setInterpolator(null).setStartDelay(0);
    }
}
