// Stand-in for Glide's entry point, as AppUtils2 uses it off the main thread.
package images;

import android.content.Context;

/** The shared image loader; with(context) gives a request manager. */
public final class Glide {

    private static Glide instance;

    public final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static GlideRequestManager with(Context context) {
        synchronized (Glide.class) {
            if (instance == null) {
                instance = new Glide(context.getApplicationContext());
            }
        }
        return new GlideRequestManager(instance, context);
    }
}
