package activity;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat's permission rationale check under the name its callers use. */
public final class ActivityPermissions {

    private ActivityPermissions() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
