package app.util;

import com.google.android.material.shape.CornerTreatment;

/**
 * How the corners of a shape are drawn (Material's {@link CornerTreatment}); see
 * {@link AppUtils2#createStrategy(int)}.
 */
public abstract class ShapeStrategy extends CornerTreatment {
}
