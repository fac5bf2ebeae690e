package app.anim;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** Fallback easing curves for when the theme defines none. */
public final class Interpolators {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /** Material's emphasized easing: a quick start that settles slowly. */
    public static final Interpolator EMPHASIZED_INTERPOLATOR = new PathInterpolator(emphasizedPath());

    private Interpolators() {
    }

    private static Path emphasizedPath() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f);
        return path;
    }
}
