// Stand-in for Glide's RequestBuilder, for blocking bitmap requests.
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** One request: model is the Uri to load, isModelSet whether it was given. */
public final class GlideRequestBuilder {

    public final Glide glide;
    public final GlideRequestManager manager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public boolean isModelSet;
    public final ArrayList<Object> options = new ArrayList<>();

    public GlideRequestBuilder(Glide glide, GlideRequestManager manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public GlideRequestBuilder apply(Object requestOptions) {
        options.add(requestOptions);
        return this;
    }

    /**
     * Decodes the model into a width x height bitmap, cropped to fill it. The future fails when
     * there is no model or it cannot be decoded.
     */
    public Future<Bitmap> submit(int width, int height) {
        CompletableFuture<Bitmap> result = new CompletableFuture<>();
        try {
            if (!isModelSet || model == null) {
                throw new IllegalArgumentException("No model to load");
            }
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
            Bitmap decoded;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            }
            if (decoded == null) {
                throw new IllegalStateException("Cannot decode " + uri);
            }
            result.complete(ThumbnailUtils.extractThumbnail(decoded, width, height));
        } catch (Exception e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
