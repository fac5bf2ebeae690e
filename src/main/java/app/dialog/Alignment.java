package app.dialog;

/** Horizontal alignment of a dialog's title text. */
public enum Alignment {
    START,
    CENTER,
    END
}
