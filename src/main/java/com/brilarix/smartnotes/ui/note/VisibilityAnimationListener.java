/*
 * Applies a stored visibility to a view only when an animation ends. The view keeps its current
 * visibility while, for example, a fade-out runs, and only then becomes GONE or INVISIBLE. Start
 * and repeat events are ignored.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.View;
import android.view.animation.Animation;

import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int visibility;

    public VisibilityAnimationListener(TextView textView, int visibility) {
        this.view = textView;
        this.visibility = visibility;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(this.visibility);
    }
}
