package tg;

/**
 * The state of a coroutine that has not completed yet.
 */
public interface Incomplete {
}
