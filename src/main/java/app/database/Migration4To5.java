/*
 * Moves the schema from version 4 to version 5 by adding two integer columns to the workspec
 * table, each defaulting to -1 so that existing rows satisfy NOT NULL.
 */
package app.database;

import app.migration.SchemaMigration;
import app.sqlite.SupportDb;

/**
 * Migration which adds 'trigger_content_update_delay'
 * and 'trigger_max_content_delay' columns to
 * the WorkSpec table
 */
public final class Migration4To5 extends SchemaMigration {
    /**
     * A single shared instance, as the migration holds no state.
     */
    public static final Migration4To5 instance = new Migration4To5();

    public Migration4To5() {
        super(4, 5);
    }

    @Override public void migrate(SupportDb database) {
        database.execSql(
                "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        database.execSql(
                "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
