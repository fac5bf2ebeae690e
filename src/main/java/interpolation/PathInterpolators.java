package interpolation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Builds motion easing interpolators from a cubic bezier or a path. */
public final class PathInterpolators {

    private PathInterpolators() {
    }

    /** The cubic bezier easing with control points (x1, y1) and (x2, y2). */
    public static Interpolator fromControlPoints(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    /** The easing that follows path from (0, 0) to (1, 1). */
    public static Interpolator fromPath(Path path) {
        return new PathInterpolator(path);
    }
}
