package installation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A task continuation: onComplete gets the finished task and returns the continuation's result
 * (a value for continueWith, a Task for continueWithTask).
 */
public interface InstallationListener extends Continuation {

    Object onComplete(InstallationTask task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return onComplete(new InstallationTask(task));
    }
}
