package d.i.h;

import android.annotation.TargetApi;
import android.app.Activity;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import app.core.shared.ui.SplashExitListener;

/** The splash screen from API 31: the platform's own, whose view goes to the exit listener. */
@TargetApi(31)
public class d_2 extends c_2 {

    public d_2(Activity activity) {
        super(activity);
    }

    @Override
    public void a() {
    }

    @Override
    public void b(final SplashExitListener listener) {
        activity.getSplashScreen().setOnExitAnimationListener(new SplashScreen.OnExitAnimationListener() {
            @Override
            public void onSplashScreenExit(SplashScreenView view) {
                listener.onSplashScreenExit(view);
            }
        });
    }
}
