package alignment;

/** Horizontal alignment of a dialog title. */
public enum Alignment {
    START,
    CENTER,
    END
}
