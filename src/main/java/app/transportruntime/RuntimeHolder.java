package app.transportruntime;

import android.util.Log;

/**
 * The process's event transport runtime. No collection server is present, so an upload request
 * sends nothing.
 */
public final class RuntimeHolder {

    private static final RuntimeHolder INSTANCE = new RuntimeHolder();

    public final Uploader uploader = new Uploader();

    public static RuntimeHolder getInstance() {
        return INSTANCE;
    }

    /** Uploads the events queued for a backend. */
    public static final class Uploader {
        public void upload(PriorityContext context, int attempt) {
            Log.d("TRuntime.Uploader", "No backend to upload to: " + context.backendName);
        }
    }
}
