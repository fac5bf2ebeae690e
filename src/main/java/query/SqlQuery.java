package query;

import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * A raw SQL query without bound arguments.
 */
public final class SqlQuery extends t1.a_2 {

    public SqlQuery(String sql) {
        super(sql);
    }
}
