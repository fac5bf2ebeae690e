package tasks;

/**
 * A continuation: runs when a task completes and returns the next result or task.
 */
public interface InstallationListener {
    Object then(InstallationTask task);
}
