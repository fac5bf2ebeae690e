package geo;

import android.content.Context;

/**
 * The entry point of the location and geocoding helpers: the app context they run in, their
 * logging options and whether providers start at once.
 */
public class RecyclerEdgeHelper {
    public final Context context;
    public final Object loggingOptions;
    public final boolean preInitialize;

    public RecyclerEdgeHelper(Context context, Object loggingOptions, boolean preInitialize) {
        this.context = context;
        this.loggingOptions = loggingOptions;
        this.preInitialize = preInitialize;
    }
}
