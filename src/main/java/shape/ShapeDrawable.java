package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Material's shape drawable with its elevation state readable as {@link #state}.
 */
public class ShapeDrawable extends MaterialShapeDrawable {
    public final ShapeDrawableState state = new ShapeDrawableState();

    /** Applies the parent elevation held in the state, which redraws the elevation overlay. */
    public void updateElevation() {
        setParentAbsoluteElevation(state.parentElevation);
    }
}
