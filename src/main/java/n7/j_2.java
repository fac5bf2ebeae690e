package n7;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Task executors (gms {@code TaskExecutors}): {@code a} runs listeners on the main thread.
 */
public final class j_2 {

    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private j_2() {
    }
}
