package queries;

import database.StatementQuery;

/**
 * Takes pooled statement queries for a SQL string with the given number of arguments.
 */
public final class QueryFactory {

    private QueryFactory() {
    }

    public static StatementQuery acquire(int argCount, String sql) {
        return StatementQuery.acquire(sql, argCount);
    }
}
