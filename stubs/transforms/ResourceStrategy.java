// Thin subclass of Glide's DownsampleStrategy, whose DEFAULT AppUtils2 names.
package transforms;

public abstract class ResourceStrategy extends com.bumptech.glide.load.resource.bitmap.DownsampleStrategy {
}
