package androidx.activity;

import android.content.pm.PackageManager;

/** The package manager flags used to read an app's meta-data. */
public final class h_2 {

    private h_2() {
    }

    /** GET_META_DATA. */
    public static int e() {
        return PackageManager.GET_META_DATA;
    }
}
