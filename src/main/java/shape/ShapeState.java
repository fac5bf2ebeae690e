package shape;

import com.google.android.material.shape.EdgeTreatment;

/**
 * The default edge of a shape: a straight line (Material's {@link EdgeTreatment}).
 */
public final class ShapeState extends EdgeTreatment {
    public final int kind;

    public ShapeState(int kind) {
        this.kind = kind;
    }
}
