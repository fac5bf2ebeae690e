package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shortened name: a(...) checks a permission. */
public final class h_2 {

    private h_2() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
