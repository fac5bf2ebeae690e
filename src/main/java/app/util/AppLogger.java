package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.snackbar.Snackbar;

import app.attachment.Callback;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's logging front: tagged messages and caught exceptions go to logcat. It also holds the
 * runtime-permission request used before camera, location, files and audio attachments.
 */
public final class AppLogger {

    private static final String TAG = "SmartNotes";
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logEvent(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void report(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void handleException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    /**
     * Makes an end-icon button clickable, pressable and long-clickable according to the listeners
     * it holds (the long-click listener given here).
     */
    public static void applyLongClickListener(View view, View.OnLongClickListener onLongClickListener) {
        boolean hasClick = ViewCompat.hasOnClickListeners(view);
        boolean hasLongClick = onLongClickListener != null;
        boolean clickable = hasClick || hasLongClick;
        view.setFocusable(clickable);
        view.setClickable(clickable);
        if (view instanceof CheckableImageButton) {
            ((CheckableImageButton) view).setPressable(hasClick);
        }
        view.setLongClickable(hasLongClick);
        ViewCompat.setImportantForAccessibility(view, clickable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Runs the callback at once when the permission is held. Otherwise, when the system asks for a
     * rationale, a message (messageRes) is shown on the anchor view with an action that makes the
     * request; without a rationale the request is made straight away.
     */
    public static void requestPermission(int messageRes, Activity activity, View anchor, Callback callback,
            String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.run();
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Snackbar.make(anchor, messageRes, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok,
                            v -> requestPermissionDirectly(activity, anchor, callback, permission))
                    .show();
        } else {
            requestPermissionDirectly(activity, anchor, callback, permission);
        }
    }

    /**
     * Asks the system for the permission; the callback runs once it is granted.
     */
    public static void requestPermissionDirectly(Activity activity, View anchor, Callback callback,
            String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.run();
            return;
        }
        if (activity instanceof ComponentActivity) {
            String key = "app_permission_" + REQUEST_KEYS.incrementAndGet();
            ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestPermission(), granted -> {
                        holder[0].unregister();
                        if (Boolean.TRUE.equals(granted)) {
                            callback.run();
                        }
                    });
            holder[0].launch(permission);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        }
    }
}
