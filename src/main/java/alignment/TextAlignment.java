package alignment;

/** Horizontal alignment of a dialog title. */
public enum TextAlignment {
    START,
    CENTER,
    END
}
