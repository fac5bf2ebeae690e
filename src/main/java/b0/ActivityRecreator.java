/*
 * Looks up, once when the class loads, the hidden framework members needed to recreate an activity
 * by hand before API 28, and keeps each in a static field. Every lookup catches any Throwable and
 * yields null, so callers must null-check each member before using it. The method lookups read
 * activityThreadClass, which is why that field is declared before them: static initializers run in
 * textual order.
 */
package b0;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflected framework members that recreate an activity on API levels before 28: the
 * ActivityThread class, Activity.mMainThread and Activity.mToken, the three- and two-argument
 * performStopActivity, requestRelaunchActivity (API 26 and 27) and the main-thread handler. A
 * member that cannot be found is null.
 */
public final class ActivityRecreator {

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whatever thread
     * first loads this class.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Class<?> activityThreadClass = activityThreadClass();

    public static final Field mainThreadField = activityField("mMainThread");

    public static final Field tokenField = activityField("mToken");

    /**
     * Both performStopActivity overloads are looked up separately; either may be null where the
     * framework lacks that signature.
     */
    public static final Method performStopActivity3 = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);

    public static final Method performStopActivity2 = method("performStopActivity", android.os.IBinder.class, boolean.class);

    public static final Method requestRelaunchActivity = relaunchMethod();

    private ActivityRecreator() {
    }

    private static Class<?> activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        // A null ActivityThread class makes every method lookup return null without trying.
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunchMethod() {
        // Only API 26 and 27 get this nine-argument relaunch method; on any other level it stays
        // null.
        if (activityThreadClass == null || !(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class,
                    java.util.List.class, java.util.List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
