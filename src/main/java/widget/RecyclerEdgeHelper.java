package widget;

import android.content.Context;

import options.HelperOptions;

/**
 * The location permission helper of a location request: the context it asks in, its options and
 * whether it may ask the user.
 */
public final class RecyclerEdgeHelper {
    public final Context context;
    public final HelperOptions options;
    public final boolean askUser;

    public RecyclerEdgeHelper(Context context, HelperOptions options, boolean askUser) {
        this.context = context;
        this.options = options;
        this.askUser = askUser;
    }
}
