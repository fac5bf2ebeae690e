package b0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat under its shortened name: c(...) asks for runtime permissions. */
public final class h_2 {

    /** No compat flags are set. */
    public static final int c = 0;

    private h_2() {
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
