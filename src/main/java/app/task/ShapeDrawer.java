package app.task;

import android.graphics.Paint;

/**
 * Base of the page-indicator drawers: the paint they draw with and the indicator's options.
 */
public abstract class ShapeDrawer {

    public final Object paint;
    public final Object params;

    public ShapeDrawer(Paint paint, Object params) {
        this.paint = paint;
        this.params = params;
    }
}
