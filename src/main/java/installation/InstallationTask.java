package installation;

import com.google.android.gms.tasks.Task;

/** A finished Play services task as an InstallationListener receives it. */
public final class InstallationTask {

    public final Task task;

    public InstallationTask(Task task) {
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
}
