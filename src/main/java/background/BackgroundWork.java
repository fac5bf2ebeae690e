package background;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkManager;

import work.WorkConfig;

/** Starts WorkManager for the process with the app's configuration. */
public final class BackgroundWork {

    private BackgroundWork() {
    }

    /** A WorkManager that the process already has is kept. */
    public static void initialize(Context context, WorkConfig config) {
        try {
            WorkManager.initialize(context, config.configuration);
        } catch (IllegalStateException alreadyInitialized) {
            Log.d("BackgroundWork", "WorkManager is already initialized", alreadyInitialized);
        }
    }
}
