package sqlite;

/** Makes an open helper for a configuration. */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
