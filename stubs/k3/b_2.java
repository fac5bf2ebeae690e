// Stand-in for Glide (the image loader's entry point).
package k3;

import android.content.Context;

/** The shared loader; c(context) gives the request manager for a context. */
public final class b_2 {

    private static b_2 instance;

    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 get(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    /** with(context). */
    public static i_2 c(Context context) {
        return new i_2(get(context), context);
    }
}
