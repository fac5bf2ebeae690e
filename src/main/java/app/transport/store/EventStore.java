package app.transport.store;

/** Where transport events wait for upload. */
public interface EventStore {
}
