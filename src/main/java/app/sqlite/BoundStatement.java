package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement whose arguments are bound by 1-based index. Note the order of
 * {@link #bindLong}: value first, index second.
 */
public final class BoundStatement {

    public final SupportSQLiteStatement statement;

    public BoundStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
