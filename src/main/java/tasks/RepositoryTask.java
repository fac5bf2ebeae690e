package tasks;

import app.task.TaskRunner;

/**
 * A tag store write run off the main thread, as {@link TaskRunner} does it for the same kind:
 * 21 for one tag, 22 for an array of tags.
 */
public final class RepositoryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public RepositoryTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        new TaskRunner(kind, target, arg).run();
    }
}
