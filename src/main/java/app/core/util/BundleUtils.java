package app.core.util;

import android.os.Bundle;

/** Small helpers for bundles. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** True when the bundle exists and holds at least one entry. */
    public static boolean isNotEmpty(Bundle bundle) {
        return bundle != null && !bundle.isEmpty();
    }
}
