package d4;

/**
 * Image request options: how an image is scaled down to its target and the transformation
 * applied to it (for the note thumbnails, a centre crop).
 */
public class d_2 {
    public x3.k_2 downsampleStrategy;
    public x3.f_2 transformation;

    /** Sets the downsample strategy and the transformation; returns these options. */
    public d_2 s(x3.k_2 strategy, x3.f_2 transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        return this;
    }
}
