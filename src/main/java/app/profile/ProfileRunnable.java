package app.profile;

import android.content.Context;
import android.util.Log;

/**
 * The delayed step that would install the app's ahead-of-time profile. The profile installer is
 * not part of this build, so the step only logs that there is nothing to write.
 */
public final class ProfileRunnable implements Runnable {

    public final Context context;
    public final int kind;

    public ProfileRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "No profile to install for " + context.getPackageName());
    }
}
