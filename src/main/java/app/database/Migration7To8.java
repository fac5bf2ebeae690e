package app.database;

import app.migration.SchemaMigration;
import app.sqlite.SupportDb;

/**
 * Migration which adds an index on period_start_time in the WorkSpec table.
 */
public final class Migration7To8 extends SchemaMigration {
    public static final Migration7To8 instance = new Migration7To8();

    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportDb database) {
        // IF NOT EXISTS lets this run again without failing when the index already exists.
        database.execSql("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}
