package app.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.viewcompat.PropertyAnimator;

/**
 * The parts of an activity's compat delegate that its posted tasks use: pending feature
 * invalidations, and the action-mode popup with its fade.
 */
public abstract class CompatDelegate {

    public int pendingFeatures;
    public boolean invalidatePosted;
    public PopupWindow popup;
    public View contextView;
    public PropertyAnimator fadeAnimator;
    public boolean decorInstalled;
    public ViewGroup decorView;

    /** Rebuilds the panel of the feature (0 the options panel, 108 the action bar). */
    public abstract void invalidateFeature(int featureId);
}
