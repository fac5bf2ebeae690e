package n7;

/**
 * Failure listener of a task (gms {@code OnFailureListener}).
 */
public interface d_2 {

    void f(Exception exception);
}
