package o1;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A program that copies every value bound to it into a pooled query (used to copy another
 * query's bindings into an f0_2).
 */
public final class x_2 implements SupportSQLiteProgram {

    public final f0_2 query;

    public x_2(f0_2 query) {
        this.query = query;
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
    }
}
