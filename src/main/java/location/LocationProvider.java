package location;

import android.content.Context;

/** The context through which the device location is asked for. */
public final class LocationProvider {

    public final Context context;

    public LocationProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
