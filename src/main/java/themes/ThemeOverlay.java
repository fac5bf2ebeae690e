package themes;

/**
 * The theme attribute through which an activity's theme names an overlay to lay over itself.
 */
public final class ThemeOverlay {
    public static final int[] ATTRIBUTES = {com.google.android.material.R.attr.materialThemeOverlay};

    private ThemeOverlay() {
    }
}
