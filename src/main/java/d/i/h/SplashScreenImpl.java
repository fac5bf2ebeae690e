package d.i.h;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.core.shared.ui.SplashExitListener;

/**
 * The splash screen before API 31: the window background of the launch theme is laid over the
 * content as a view, and handed to the exit listener once the content is drawn.
 */
public class SplashScreenImpl {
    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    /** Installs the splash screen (the launch theme already draws it as the window background). */
    public void install() {
    }

    /** Sets the listener that takes the splash view off when the content is ready. */
    public void setOnExitAnimationListener(final SplashExitListener listener) {
        TypedArray attrs = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        Drawable background = attrs.getDrawable(0);
        attrs.recycle();
        final View splashView = new View(activity);
        splashView.setBackground(background);
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                listener.onSplashScreenExit(splashView);
                return true;
            }
        });
    }
}
