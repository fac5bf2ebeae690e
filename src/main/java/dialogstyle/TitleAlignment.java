package dialogstyle;

/** Where a dialog title sits. */
public enum TitleAlignment {
    START,
    CENTER,
    END
}
