package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Thin wrapper over a SupportSQLiteDatabase for migration steps.
 */
public final class SupportDb {

    public final SupportSQLiteDatabase db;

    public SupportDb(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** Executes one SQL statement that returns no rows. */
    public void execSql(String sql) {
        db.execSQL(sql);
    }
}
