package n7;

/**
 * Completion listener of a task (gms {@code OnCompleteListener}).
 */
public interface c_2 {

    /** Called once the task has completed, successfully or not. */
    void a(h_2 task);
}
