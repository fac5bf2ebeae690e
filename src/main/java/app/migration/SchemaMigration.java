package app.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sqlite.SupportDb;

/**
 * A Room migration between two schema versions whose steps are written against {@link SupportDb}.
 */
public abstract class SchemaMigration extends Migration {

    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** Runs the migration steps on the wrapped database. */
    public abstract void migrate(SupportDb database);

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        migrate(new SupportDb(database));
    }
}
