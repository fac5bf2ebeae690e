package app.db;

/** Passes table invalidations from the invalidation service to a database's tracker. */
public final class InvalidationClient {
    public final ChangeTracker tracker;

    public InvalidationClient(ChangeTracker tracker) {
        this.tracker = tracker;
    }
}
