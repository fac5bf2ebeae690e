package tasks;

/**
 * Told when a {@link PendingTask} completes.
 */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
