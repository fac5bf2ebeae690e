package api;

import android.app.Activity;
import android.content.Context;

/**
 * The entry point of one Google Play services API for an app: context, the activity it may be
 * bound to, the API, its options and settings.
 */
public abstract class ApiClientBase {

    public final Context context;

    public final Activity activity;

    public final ApiDescriptor api;

    public final Object options;

    public final ApiSettings settings;

    protected ApiClientBase(Context context, Activity activity, ApiDescriptor api, Object options, ApiSettings settings) {
        this.context = context == null ? null : context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    protected ApiClientBase(Context context, ApiDescriptor api, Object options, ApiSettings settings) {
        this(context, null, api, options, settings);
    }
}
