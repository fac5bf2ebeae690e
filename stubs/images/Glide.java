// Adapter over Glide's entry point: with(context) hands out the request manager that AppUtils2 reads.
package images;

import android.content.Context;

/** The shared image loader; with(context) gives a request manager. */
public final class Glide {

    public static GlideRequestManager with(Context context) {
        return new GlideRequestManager(com.bumptech.glide.Glide.get(context), com.bumptech.glide.Glide.with(context), context);
    }
}
