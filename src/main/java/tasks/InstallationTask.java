package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * A play services {@link Task} as its continuations see it.
 */
public class InstallationTask {
    public final Task<Object> task;

    public InstallationTask(Task<Object> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Exception getException() {
        return task.getException();
    }

    public Object getResult() {
        return task.getResult();
    }

    /**
     * Once this task completes, runs the continuation on the executor; the returned task completes
     * as the task the continuation returns (or with its plain value).
     */
    public InstallationTask continueWithTask(Executor executor, final InstallationListener continuation) {
        return new InstallationTask(task.continueWithTask(executor, done -> {
            Object next = continuation.then(new InstallationTask(done));
            if (next instanceof InstallationTask) {
                return ((InstallationTask) next).task;
            }
            return Tasks.forResult(next);
        }));
    }
}
