// Stand-in for Glide's RequestManager.
package images;

import android.content.Context;

/** Starts image requests for one context. */
public final class GlideRequestManager {

    /** The options of a bitmap request (decode as Bitmap). */
    public static final Object BITMAP_OPTIONS = new Object();

    public final Glide glide;
    public final Context context;

    public GlideRequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
