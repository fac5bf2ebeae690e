package util;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Background tasks, over play services' {@link com.google.android.gms.tasks.Tasks}.
 */
public final class Tasks {

    private Tasks() {
    }

    /** Runs the callable on the executor; the task completes with its value or failure. */
    @SuppressWarnings("unchecked")
    public static Task<Object> runAsync(Callable callable, Executor executor) {
        return com.google.android.gms.tasks.Tasks.call(executor, (Callable<Object>) callable);
    }
}
