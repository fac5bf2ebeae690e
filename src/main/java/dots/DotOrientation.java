package dots;

/** The direction in which a page indicator lays out its dots. */
public enum DotOrientation {
    HORIZONTAL,
    VERTICAL
}
