package themes;

import android.app.Activity;
import android.app.Application;
import android.content.res.TypedArray;
import android.os.Bundle;

/**
 * Lays the overlay that an activity's theme names (see {@link ThemeOverlay#ATTRIBUTES}) over the
 * theme before the activity is created; a theme that names none is left as it is.
 */
public final class ThemeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ThemeOptions options;

    public ThemeActivityCallbacks(ThemeOptions options) {
        this.options = options;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        TypedArray attributes = activity.obtainStyledAttributes(ThemeOverlay.ATTRIBUTES);
        int overlay = attributes.getResourceId(0, 0);
        attributes.recycle();
        if (overlay != 0) {
            activity.getTheme().applyStyle(overlay, true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
