/*
 * On API 31 and later, the platform's own splash screen is used, and its exit callback is
 * forwarded to the app's listener.
 */
package d.i.h;

import android.annotation.TargetApi;
import android.app.Activity;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import app.core.shared.ui.SplashExitListener;

/** The splash screen from API 31: the platform's own, whose view goes to the exit listener. */
@TargetApi(31)
public class SplashScreenImpl31 extends SplashScreenImpl {

    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }

    /**
     * Left empty because the platform shows its splash screen itself.
     */
    @Override
    public void install() {
    }

    @Override
    public void setOnExitAnimationListener(final SplashExitListener listener) {
        // Adapts the platform callback to the app's listener type, passing on the platform's
        // splash view.
        activity.getSplashScreen().setOnExitAnimationListener(new SplashScreen.OnExitAnimationListener() {
            @Override
            public void onSplashScreenExit(SplashScreenView view) {
                listener.onSplashScreenExit(view);
            }
        });
    }
}
