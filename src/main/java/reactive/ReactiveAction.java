package reactive;

/**
 * An action with no arguments run by a reactive source.
 */
public interface ReactiveAction {

    void run();
}
