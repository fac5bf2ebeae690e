package app.helpers;

/** Column count of the note grid, set by the note list for the current screen rotation. */
public final class GridConfig {
    public static int spanCount = 2;

    private GridConfig() {
    }
}
