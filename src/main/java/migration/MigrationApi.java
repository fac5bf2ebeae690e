package migration;

/** Runs a step over the stored data and keeps what it returns. */
public interface MigrationApi {
    Object updateData(MigrationStep step);
}
