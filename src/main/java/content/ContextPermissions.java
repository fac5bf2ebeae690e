package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's permission check under the name its callers use. */
public final class ContextPermissions {

    private ContextPermissions() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
