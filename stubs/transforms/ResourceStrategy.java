// Stand-in for Glide's DownsampleStrategy (Glide is not served).
package transforms;

/**
 * How a loaded image is scaled down to its target; {@link #DEFAULT} keeps it at least as large as
 * the target on both sides (center-outside).
 */
public final class ResourceStrategy {
    public static final ResourceStrategy DEFAULT = new ResourceStrategy();

    private ResourceStrategy() {
    }
}
