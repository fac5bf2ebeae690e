package await;

/** A suspended caller waiting for a task's outcome. */
public interface ResumeTarget {
}
