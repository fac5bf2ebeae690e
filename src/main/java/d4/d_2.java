package d4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image request options, over Glide's: s(strategy, transformation) sets how an image is scaled
 * down to its target and the transformation applied to it (for the note thumbnails, a centre crop).
 */
public class d_2 extends RequestOptions {

    public d_2 s(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        downsample(strategy);
        transform(transformation);
        return this;
    }
}
