/*
 * Static helpers: a blocking wait on a task's outcome, dp-to-pixel rounding, an int array search,
 * and %s formatting that survives failing toString calls. Others cover a lazily created shared
 * AppSettings, typed Bundle reads and writes, and enabling an app component through
 * PackageManager. The only shared state is the static instance field, which getSharedInstance
 * fills on first use.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import app.callbacks.CallbackRunner;
import app.callbacks.Executors;
import app.callbacks.FailureCallback;
import app.callbacks.SuccessCallback;
import app.dispatch.ExecutorDispatcher;
import app.latch.LatchCallback;
import app.settings2.AppSettings;
import app.task.TaskExecutor;
import app.text.StringUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CommonUtils2 {
    /**
     * Returned by getSharedInstance; because it is public, a value assigned here before the first
     * call is returned instead of a new one.
     */
    public static AppSettings instance;

    // Blocks until the task completes, then returns its result or throws its failure.
    public static Object awaitTask(androidx.emoji2.text.TaskState task) throws InterruptedException, ExecutionException {
        // A null task fails with NullPointerException before any locking.
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else {
            boolean complete;
            // Only the completion flag is read under the task's lock; the result and exception are
            // read after it is released.
            synchronized (task.lock) {
                complete = task.complete;
            }
            // A finished task returns or throws at once without registering listeners.
            if (complete) {
                if (!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                } else {
                    return task.getResult();
                }
            } else {
                // One callback is registered as both the success and the failure listener on the
                // default executor, each followed by flushListeners. The method then blocks on its
                // latch and afterwards reads the outcome as in the finished case. An interrupt
                // during the wait surfaces as InterruptedException.
                LatchCallback callback = new LatchCallback(0);
                TaskExecutor executor = Executors.DEFAULT;
                ((ExecutorDispatcher) task.listeners).enqueue(new CallbackRunner(executor, (SuccessCallback) callback));
                task.flushListeners();
                ((ExecutorDispatcher) task.listeners).enqueue(new CallbackRunner(executor, (FailureCallback) callback));
                task.flushListeners();
                ((CountDownLatch) callback.latch).await();
                if (!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                } else {
                    return task.getResult();
                }
            }
        }
    }
    /**
     * The result rounds half up, so 2.5px gives 3. A positive size that would round to 0 returns
     * 1, so 0.3px gives 1. Negative values truncate toward zero: -2.7px gives -2.
     */
    public static int dpToPx(float dp, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        int value = (int) (px + 0.5);
        if (value != 0 || !(px > 0.0F)) {
            return value;
        }
        return 1;
    }
    /**
     * Returns the first matching index, so duplicates report the earliest; -1 when absent or the
     * array is empty.
     */
    public static int indexOfInt(int value, int[] values) {
        int index = 0;

        for (int length = values.length; index < length; ++index) {
            if (values[index] == value) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Replaces each args entry in place with its string form, so the caller's array holds strings
     * afterwards. A null argument becomes the text null, and surplus %s markers stay as literal
     * text. Worked: "a %s b" with 1 and 2 gives "a 1 b [2]"; "%s %s" with 1 gives "1 %s".
     */
    public static String formatLenient(String template, Object... args) {
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];

            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    int identityHash = System.identityHashCode(arg);
                    text = StringUtils.concat3(className, "@", Integer.toHexString(identityHash));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + text, e);
                    text = "<" + text + " threw " + e.getClass().getName() + ">";
                }
            }

            args[i] = text;
        }

        // Capacity guesses 16 characters per argument; the builder grows if more are needed.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;

        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            // Skips the two marker characters so the next search starts after them.
            templateStart = placeholderStart + 2;
            argIndex++;
        }

        // The template's tail after the last used marker is always appended.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);

            for (int rest = argIndex + 1; rest < args.length; ++rest) {
                builder.append(", ");
                builder.append(args[rest]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static AppSettings getSharedInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }
    /**
     * A null view is ignored instead of throwing.
     */
    public static void setViewAlpha(ImageView view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }

    }

    /**
     * A missing key and a key mapped to null both return defaultValue. isAssignableFrom accepts
     * subclasses, so a stored Long passes when type is Number. Any other type throws
     * IllegalStateException naming the key and both classes.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        } else if (type.isAssignableFrom(value.getClass())) {
            return value;
        } else {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
    }

    // Enables the component unless it is already enabled, either explicitly or by its manifest default.
    public static void ensureComponentEnabled(PackageManager manager, ComponentName name) {
        int setting = manager.getComponentEnabledSetting(name);
        // An enabled component is left as it is.
        if (setting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            // An explicitly disabled component skips the manifest check and is enabled. Only
            // other states consult the manifest.
            if (setting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                String packageName = name.getPackageName();
                String className = name.getClassName();
                try {
                    // Arrays the flags do not fill may be null, and the loop skips them.
                    PackageInfo packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS);
                    ComponentInfo found = null;
                    search:
                    for (ComponentInfo[] infos : new ComponentInfo[][]{packageInfo.activities, packageInfo.services, packageInfo.providers}) {
                        if (infos != null) {
                            for (ComponentInfo info : infos) {
                                if (info.name.equals(className)) {
                                    found = info;
                                    break search;
                                }
                            }
                        }
                    }

                    // A match enabled in the manifest needs no explicit setting, so nothing is
                    // written. A missing or manifest-disabled match falls through to the enable
                    // call.
                    if (found != null && found.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Unknown package: fall through and enable the component.
                }
            }

            // DONT_KILL_APP: the running app is not stopped.
            manager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }


    /**
     * Always writes under the key "value": Double and Long keep their types, and anything else is
     * stored as its toString, so Integer 5 becomes "5". A null value throws NullPointerException
     * at toString.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }

    }
}
