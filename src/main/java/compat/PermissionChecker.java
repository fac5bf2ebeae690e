package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's shared lock and permission check under the name its callers use. */
public final class PermissionChecker {

    public static final Object LOCK = new Object();

    private PermissionChecker() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
