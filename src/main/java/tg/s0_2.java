package tg;

/**
 * A coroutine's job.
 */
public interface s0_2 {
    /** Whether the job is still active. */
    boolean b();
}
