package app.attachment;

/**
 * A deferred action. Implementers name their method run or call; each one forwards to the other,
 * so an implementer must override exactly one of them.
 */
public interface Callback {
    default void run() {
        call();
    }

    default void call() {
        run();
    }
}
