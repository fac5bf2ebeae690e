package app.util;

import android.app.Activity;
import android.view.View;

import app.attachment.Callback;

/**
 * {@code n} asks for a runtime permission from a message's action; {@code b} logs a failed
 * call.
 */
public final class f9_2 {

    private f9_2() {
    }

    public static void n(Activity activity, View anchor, Callback callback, String permission) {
        AppLogger.requestPermissionDirectly(activity, anchor, callback, permission);
    }

    public static void b(Throwable error) {
        AppLogger.logException(error);
    }
}
