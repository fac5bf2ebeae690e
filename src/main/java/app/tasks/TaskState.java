package app.tasks;

/** A one-way flag: done once signalled. */
public final class TaskState {

    private volatile boolean done;

    public boolean isDone() {
        return done;
    }

    public void signal() {
        done = true;
    }
}
