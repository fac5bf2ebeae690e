package runtime;

/**
 * Runtime state a supplier hands out; a fresh one holds nothing yet.
 */
public final class RuntimeState {
}
