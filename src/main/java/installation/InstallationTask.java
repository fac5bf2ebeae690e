package installation;

import com.google.android.gms.tasks.Task;

/** A finished Play services task as an InstallationListener receives it (tasks.InstallationTask). */
public final class InstallationTask extends tasks.InstallationTask {

    public InstallationTask(Task task) {
        super(task);
    }
}
