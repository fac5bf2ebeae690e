package app.tasks;

/** A step run on a task's result that gives the next task (SuccessContinuation). */
public interface SuccessStep {

    PendingResult then(Object result);
}
