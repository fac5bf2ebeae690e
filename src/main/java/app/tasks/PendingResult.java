package app.tasks;

/** A task over a Play services task: the result of a continuation step. */
public final class PendingResult implements Task {

    public final com.google.android.gms.tasks.Task task;

    public PendingResult(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public Object getResult() {
        return task.getResult();
    }
}
