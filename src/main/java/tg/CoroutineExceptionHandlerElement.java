package tg;

/**
 * The context element that handles a coroutine's uncaught exceptions.
 */
public interface CoroutineExceptionHandlerElement {
}
