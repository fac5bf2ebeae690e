package app.db;

/** The service that passes table invalidations between processes. */
public final class InvalidationService {
    public static final int INITIAL_VALUE = 0;

    private InvalidationService() {
    }
}
