package app.util2;

/**
 * A suspended computation's continuation, as the session classes name it: the frame that is
 * resumed when the call it waits for is done (gg.ContinuationImpl).
 */
public interface Continuation<T> {
}
