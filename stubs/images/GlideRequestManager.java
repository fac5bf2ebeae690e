// Adapter over Glide's RequestManager: its glide and context, protected there, are read by AppUtils2.
package images;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager {

    /** What asBitmap() applies: decode as Bitmap. */
    public static final RequestOptions BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final com.bumptech.glide.Glide glide;
    public final RequestManager manager;
    public final Context context;

    public GlideRequestManager(com.bumptech.glide.Glide glide, RequestManager manager, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.context = context;
    }
}
