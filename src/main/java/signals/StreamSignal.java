package signals;

/**
 * Signals other than values and errors that wait in a stream's queue.
 */
public enum StreamSignal {
    COMPLETE
}
