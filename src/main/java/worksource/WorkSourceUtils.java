package worksource;

import android.os.WorkSource;

import java.lang.reflect.Method;

/**
 * WorkSource entries that the public API does not offer.
 */
public final class WorkSourceUtils {

    private WorkSourceUtils() {
    }

    /** Adds the app (uid and package) to the work source; nothing when the platform lacks the call. */
    public static void add(WorkSource workSource, int uid, String packageName) {
        try {
            Method add = WorkSource.class.getMethod("add", int.class, String.class);
            add.invoke(workSource, uid, packageName);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
