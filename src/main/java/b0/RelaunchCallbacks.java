/*
 * Lifecycle callbacks that watch one activity only: its start sets started, and its destruction
 * clears the activity reference and sets destroyed. Callbacks for any other activity, and the
 * remaining lifecycle events, do nothing. token is only stored here, for the caller to set and
 * read.
 */
package b0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated through the reflected relaunch: whether it started, was
 * destroyed, and the token of the relaunch it belongs to.
 */
public final class RelaunchCallbacks implements Application.ActivityLifecycleCallbacks {

    public Activity activity;

    public Object token;

    public boolean started;

    public boolean destroyed;

    public RelaunchCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity startedActivity) {
        // Identity comparison: only the exact instance passed in counts, not another instance of
        // the same class.
        if (activity == startedActivity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (activity == destroyedActivity) {
            activity = null;
            destroyed = true;
        }
    }
}
