package slide;

/**
 * The animated value of a thin sliding page indicator: its ends and its height.
 */
public final class ThinSlideValue extends SlideValue {
    public int height;
}
