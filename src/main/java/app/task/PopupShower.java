/*
 * Runs one of two jobs for a CompatDelegate, chosen by kind. Kind 0 flushes the delegate's pending
 * feature bits into invalidateFeature calls. Any other kind shows the delegate's popup and then
 * reveals its context view, fading it in only when the decor view is ready. Both branches read and
 * write fields on the shared delegate, so they expect to run on the thread that owns those views.
 */
package app.task;

import android.view.ViewGroup;

import java.util.WeakHashMap;

import app.viewcompat.LayoutState;
import app.viewcompat.PropertyAnimator;
import app.viewcompat.ViewTagStore;

public final class PopupShower implements Runnable {
    public final int kind;
    public final CompatDelegate host;

    public PopupShower(CompatDelegate host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        CompatDelegate delegate = host;
        switch (kind) {
            case 0:
                // Bit 0x1 maps to feature 0 and bit 0x1000 maps to feature 108. Other bits in the
                // mask are cleared below without being invalidated.
                if ((1 & delegate.pendingFeatures) != 0) {
                    delegate.invalidateFeature(0);
                }
                if ((delegate.pendingFeatures & 0x1000) != 0) {
                    delegate.invalidateFeature(108);
                }
                // Resetting the posted flag and the mask after the invalidations returns the
                // delegate to its idle state, so later feature changes start from an empty mask.
                delegate.invalidatePosted = false;
                delegate.pendingFeatures = 0;
                return;
            default:
                // gravity 55: top, filling the width
                delegate.popup.showAtLocation(delegate.contextView, 55, 0, 0);
                // A fade that is still running is cancelled first, so an earlier animator cannot
                // keep driving alpha alongside the new one.
                PropertyAnimator fadeAnimator = delegate.fadeAnimator;
                if (fadeAnimator != null) {
                    fadeAnimator.cancel();
                }
                boolean show;
                // The fade is chosen only when the decor is installed, exists and has already been
                // laid out. In every other case the view is shown at once.
                if (delegate.decorInstalled) {
                    ViewGroup decorView = delegate.decorView;
                    if (decorView != null) {
                        WeakHashMap weakHashMap = ViewTagStore.animators;
                        show = LayoutState.isLaidOut(decorView);
                    } else {
                        show = false;
                    }
                } else {
                    show = false;
                }
                if (show) {
                    // Alpha starts at 0 so the animator fades the view from invisible to 1. The
                    // animator is kept on the delegate so a later run can cancel it.
                    delegate.contextView.setAlpha(0.0f);
                    PropertyAnimator animator = ViewTagStore.animate(delegate.contextView);
                    animator.alpha(1.0f);
                    delegate.fadeAnimator = animator;
                    animator.setListener(new FadeEndListener(0, this));
                } else {
                    // Without animation the view goes straight to full alpha, and 0 is
                    // View.VISIBLE.
                    delegate.contextView.setAlpha(1.0f);
                    delegate.contextView.setVisibility(0);
                }
                return;
        }
    }
}
