package b0;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflected framework members that recreate an activity on API levels before 28: a the
 * ActivityThread class, b Activity.mMainThread, c Activity.mToken, d and e the three- and
 * two-argument performStopActivity, f requestRelaunchActivity (API 26 and 27), g the main-thread
 * handler. A member that cannot be found is null.
 */
public final class j_2 {

    public static final Handler g = new Handler(Looper.getMainLooper());

    public static final Class<?> a = activityThreadClass();

    public static final Field b = activityField("mMainThread");

    public static final Field c = activityField("mToken");

    public static final Method d = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);

    public static final Method e = method("performStopActivity", android.os.IBinder.class, boolean.class);

    public static final Method f = relaunchMethod();

    private j_2() {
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
        if (a == null) {
            return null;
        }
        try {
            Method method = a.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunchMethod() {
        if (a == null || !(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)) {
            return null;
        }
        try {
            Method method = a.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class,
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
