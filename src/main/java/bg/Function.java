package bg;

/**
 * Kotlin's Function marker: every Kotlin function object is one.
 */
public interface Function {
}
