package app.database;

import app.migration.SchemaMigration;
import app.sqlite.SupportDb;

/**
 * Migration which adds the 'run_in_foreground' column to the WorkSpec table.
 */
public final class Migration8To9 extends SchemaMigration {
    public static final Migration8To9 instance = new Migration8To9();

    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportDb db) {
        // Existing rows get 0, because SQLite rejects a NOT NULL column added without a default.
        db.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
