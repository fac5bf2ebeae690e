package tg;

/**
 * A coroutine's job.
 */
public interface CoroutineJob {
    /** Whether the job is still active. */
    boolean isActive();
}
