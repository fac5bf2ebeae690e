package app.modules;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Versions of the optional modules installed on the device. */
public final class ModuleLoader {

    private ModuleLoader() {
    }

    /** The installed version code of the module's package, or -1 when it is not installed. */
    public static int getVersion(Context context, String packageName, boolean unused) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
