package app.task;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Ends the action-mode popup's fade-in: the context view is left fully shown and its animator
 * dropped.
 */
public final class FadeEndListener extends ViewPropertyAnimatorListenerAdapter {

    public final int kind;
    public final PopupShower shower;

    public FadeEndListener(int kind, PopupShower shower) {
        this.kind = kind;
        this.shower = shower;
    }

    @Override
    public void onAnimationStart(View view) {
        shower.host.contextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = shower.host;
        delegate.contextView.setAlpha(1.0f);
        delegate.fadeAnimator.setListener(null);
        delegate.fadeAnimator = null;
    }
}
