package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Task and resource helpers: {@code d} runs a callable on an executor as a task (Tasks.call),
 * {@code f} and {@code g} give a task already failed or already done, {@code h} reads a colour
 * state list from a styled attribute array.
 */
public final class j9_2 {

    private j9_2() {
    }

    public static n7.t d(Callable callable, Executor executor) {
        return new n7.t(Tasks.call(executor, callable));
    }

    public static n7.t f(Exception exception) {
        return new n7.t(Tasks.forException(exception));
    }

    public static n7.t g(Object result) {
        return new n7.t(Tasks.forResult(result));
    }

    /** The colour state list at index, read as a resource when it names one. */
    public static ColorStateList h(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
