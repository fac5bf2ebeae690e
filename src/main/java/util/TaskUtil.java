package util;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.InstallationTask;

/**
 * Ready-made and callable-backed tasks, over play services' {@link Tasks}.
 */
public final class TaskUtil {

    private TaskUtil() {
    }

    public static InstallationTask forResult(Object result) {
        return new InstallationTask(Tasks.forResult(result));
    }

    public static InstallationTask forException(Exception exception) {
        return new InstallationTask(Tasks.<Object>forException(exception));
    }

    /** Runs the callable on the executor; the task completes with its value or failure. */
    public static InstallationTask call(Callable<Object> callable, Executor executor) {
        return new InstallationTask(Tasks.call(executor, callable));
    }
}
