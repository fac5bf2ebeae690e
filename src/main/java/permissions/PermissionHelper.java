package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
