package helpers;

/** Values of the rating prompt. */
public final class RatingConstants {
    /** The rating a prompt starts with: none. */
    public static final float DEFAULT_VALUE = 0f;

    private RatingConstants() {
    }
}
