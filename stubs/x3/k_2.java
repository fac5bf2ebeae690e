// Stand-in for Glide's DownsampleStrategy (Glide is not served).
package x3;

/**
 * How a loaded image is scaled down to its target; {@link #b} keeps it at least as large as the
 * target on both sides (center-outside).
 */
public final class k_2 {
    public static final k_2 b = new k_2("CENTER_OUTSIDE");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }
}
