// Thin subclass of Glide's RequestBuilder: AppUtils2 sets the model through its fields, as load() does.
package images;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public final class GlideRequestBuilder extends RequestBuilder<Bitmap> {

    public Object model;
    public boolean isModelSet;

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, GlideRequestManager manager, Class<Bitmap> resourceClass, Context context) {
        super(glide, manager.manager, resourceClass, context);
    }

    @Override
    public FutureTarget<Bitmap> submit(int width, int height) {
        if (isModelSet) {
            load(model);
        }
        return super.submit(width, height);
    }
}
