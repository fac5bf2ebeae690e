package dots;

/** The settings a page indicator's shape drawers read: dot radius, dot and highlight colours, direction. */
public class DotOptions {
    public int radius;
    public int dotColor;
    public int highlightColor;
    public float strokeWidth;
    public DotOrientation orientation = DotOrientation.HORIZONTAL;

    public DotOrientation getOrientation() {
        return orientation;
    }
}
