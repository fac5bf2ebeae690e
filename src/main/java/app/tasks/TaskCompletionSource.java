package app.tasks;

/**
 * Completes a Play services task once, with a result or a failure.
 */
public class TaskCompletionSource {

    public final com.google.android.gms.tasks.TaskCompletionSource source =
            new com.google.android.gms.tasks.TaskCompletionSource();

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }
}
