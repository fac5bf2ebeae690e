package app.core.shared.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Called when the splash screen ends: takes the splash view off the window so the activity's own
 * content shows.
 */
public final class SplashExitListener {
    public final Activity activity;

    public SplashExitListener(Activity activity) {
        this.activity = activity;
    }

    public final void onSplashScreenExit(View splashView) {
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
    }
}
