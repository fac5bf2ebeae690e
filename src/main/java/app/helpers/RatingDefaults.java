package app.helpers;

/** Defaults of the rating dialog: the rating given when none was picked. */
public final class RatingDefaults {
    public static final float VALUE = 0f;

    private RatingDefaults() {
    }
}
