// Thin subclass of Glide's DownsampleStrategy: b is CENTER_OUTSIDE.
package x3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class k_2 extends DownsampleStrategy {
    public static final DownsampleStrategy b = CENTER_OUTSIDE;
}
