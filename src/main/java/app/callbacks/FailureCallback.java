package app.callbacks;

/** Told the exception of a task that failed. */
public interface FailureCallback {
    void onFailure(Exception e);
}
