package app.database.query;

import androidx.sqlite.db.SimpleSQLiteQuery;

/** A ready-built SQL statement handed to the notes DAO's raw query method. */
public final class RawQuery extends t1.a_2 {
    public RawQuery(String sql) {
        super(sql);
    }
}
