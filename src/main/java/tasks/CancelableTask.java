package tasks;

/**
 * A registration or running job that its owner can cancel when it goes away.
 */
public interface CancelableTask {
    void cancel();
}
