package bg;

/**
 * Kotlin's Function marker under its shortened name: every Kotlin function object is one.
 */
public interface Function {
}
