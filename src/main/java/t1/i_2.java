package t1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQLite statement under the short bind names its writers call. Note the argument
 * order of {@link #X(long, int)} and {@link #v0(byte[], int)}: value first, then index.
 */
public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a long at the 1-based index. */
    public void X(long value, int index) {
        statement.bindLong(index, value);
    }

    /** Binds null at the 1-based index. */
    public void P(int index) {
        statement.bindNull(index);
    }

    /** Binds a string at the 1-based index. */
    public void D(int index, String value) {
        statement.bindString(index, value);
    }

    /** Binds a blob at the 1-based index. */
    public void v0(byte[] value, int index) {
        statement.bindBlob(index, value);
    }
}
