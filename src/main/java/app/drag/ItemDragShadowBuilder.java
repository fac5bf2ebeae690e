package app.drag;

import android.graphics.Point;
import android.view.View;

/**
 * The shadow is the full view size, with the touch point fixed 10 px right and 20 px down from its
 * top-left corner.
 */
public final class ItemDragShadowBuilder extends View.DragShadowBuilder {
    /**
     * Create the DragShadowBuilder for a dragged item
     *
     * @param v view to set as the shadow
     */
    public ItemDragShadowBuilder(View v) {
        super(v);
    }

    @Override
    public final void onProvideShadowMetrics(Point size, Point touch) {
        int width;
        int height;

        width = getView().getWidth();
        height = getView().getHeight();

        // The framework rejects shadows with a zero or negative dimension, so a view not yet laid
        // out gets a 1x1 shadow.
        if (width > 0 && height > 0) {
            size.set(width, height);
        } else {
            size.set(1, 1);
        }

        // Adjust how the shadow lines up relative to the user's finger
        touch.set(10, 20);
    }
}
