// Thin subclass of Glide's RequestOptions: transform(strategy, transformation) is package-private there.
package requests;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class RequestOptions extends com.bumptech.glide.request.RequestOptions {

    public RequestOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        downsample(strategy);
        transform(transformation);
        return this;
    }
}
