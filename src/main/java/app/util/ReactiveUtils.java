/*
 * Static helpers of three kinds. Reactive plumbing obtains a scheduler from a callable and routes
 * unhandled errors to the current thread's handler. Android helpers set status bar appearance,
 * look up theme attributes, measure the action bar, convert dp and time animators. Small value
 * helpers build a console address, read little-endian bytes and compare strings that may be null.
 * The methods share no state and can be called in any order.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

import app.providers.ProviderCallable;
import app.scheduling.TaskScheduler;
import app.errors.ExceptionPropagation;
import app.faults.UnhandledErrorException;
import app.faults.CompositeFailureException;
import app.systembars.SystemBarsController;
import app.windowinsets.SystemBarsControllerImpl;
import com.google.android.gms.internal.ads.p6_2;

public abstract class ReactiveUtils {

    /**
     * Any failure, including the null-result NullPointerException thrown inside the try, is caught
     * and rethrown through ExceptionPropagation.propagate.
     */
    public static TaskScheduler callSchedulerCallable(ProviderCallable callable) {
        try {
            TaskScheduler scheduler = (TaskScheduler) callable.call();
            if (scheduler != null) {
                return scheduler;
            }
            throw new NullPointerException("Scheduler Callable result can't be null");
        } catch (Throwable error) {
            throw ExceptionPropagation.propagate(error);
        }
    }

    public static void reportUnhandledError(Throwable error) {
        // A null error becomes a NullPointerException; an error outside the five listed types is
        // wrapped in p6_2 with argument 2, while those types pass through unchanged.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof UnhandledErrorException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeFailureException)) {
            error = new p6_2(2, error);
        }
        // The error is printed, then handed straight to the uncaught exception handler of the
        // calling thread.
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void setLightStatusBars(Window window, boolean z) {
        View decorView = window.getDecorView();
        SystemBarsController controller = new SystemBarsController(window, decorView);
        // Only the controller's impl is used, and it must be a SystemBarsControllerImpl or the
        // cast throws ClassCastException.
        SystemBarsControllerImpl controllerImpl = (SystemBarsControllerImpl) controller.impl;
        controllerImpl.setLightStatusBars(z);
    }

    public static int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        // Follows theme references for actionBarSize and converts the complex dimension to whole
        // pixels with the display metrics; a theme without the attribute yields 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int dpToPx(float f, Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is f times the display density,
        // truncated toward zero: 10.6 dp at density 2.0 gives 21.2 and returns 21.
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public static String buildPerformanceConsoleUrl(String str, String str2) {
        // The first argument fills the project segment and the second follows android:, so ("p1",
        // "com.x") ends in /project/p1/performance/app/android:com.x.
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", str, str2);
    }

    public static void playAllAfterLongest(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long longestEnd = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // A child's end time is start delay plus duration; 300 ms with a 100 ms delay and 200
            // ms with none give 400.
            longestEnd = Math.max(longestEnd, animator.getDuration() + animator.getStartDelay());
        }
        // A 0-to-0 ValueAnimator lasting that longest end time is inserted at the front of the
        // caller's list, which is modified in place before the set plays all entries together.
        Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(longestEnd);
        arrayList.add(0, placeholder);
        animatorSet.playTogether(arrayList);
    }

    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Theme references are followed; an attribute the theme does not define yields null rather
        // than an empty TypedValue.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBooleanAttribute(Context context, int attr, boolean z) {
        boolean result;
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, attr);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; a missing attribute or any other type returns
        // the default z, and a boolean is true exactly when its data is non-zero.
        if (resolveThemeAttribute == null || resolveThemeAttribute.type != 18) {
            return z;
        }
        if (resolveThemeAttribute.data != 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static TypedValue requireThemeAttribute(int attr, Context context, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, attr);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        // The message names the component given in str and the attribute's resource name.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(attr)));
    }

    public static int readUnsignedShortLe(byte[] bytes, int offset) {
        // Little-endian: the byte at offset+1 is the high byte, and masking with 0xff stops sign
        // extension, so the result is 0 to 65535; bytes 0x34, 0x12 give 0x1234 = 4660. offset+1
        // must lie inside the array.
        return (bytes[offset + 1] & 0xff) << 8 | (bytes[offset] & 0xff);
    }

    public static boolean equalsNullable(String str, Object obj) {
        // The same reference, including both null, is equal; a null str is unequal to anything
        // else; otherwise String.equals decides, so a non-String obj is never equal.
        if (str == obj) {
            return true;
        }
        if (str == null) {
            return false;
        }
        return str.equals(obj);
    }
}
