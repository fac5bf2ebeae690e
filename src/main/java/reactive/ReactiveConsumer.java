package reactive;

/**
 * Receives the values of a reactive source.
 */
public interface ReactiveConsumer {

    void accept(Object value);
}
