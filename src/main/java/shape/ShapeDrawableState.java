package shape;

import elevation.OverlayProvider;

/**
 * The elevation part of a {@link ShapeDrawable}'s state: the overlay provider that tints it by
 * elevation, and the summed elevation of the views above it.
 */
public final class ShapeDrawableState {
    public OverlayProvider overlayProvider;
    public float parentElevation;
}
