/*
 * Lets Room bind arguments into a reusable query object and later replay them onto a real
 * statement. acquire takes a pooled query with enough capacity or makes one, the bind methods
 * record values, and bindTo copies them onto the statement. release puts the query back for reuse.
 */
package database;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A pooled query with its bind values, kept until the query runs; released queries go back to
 * {@link #queryPool}, keyed by their capacity.
 */
public final class StatementQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

    /** Released queries by capacity. */
    public static final TreeMap<Integer, StatementQuery> queryPool = new TreeMap<>();

    /**
     * Once the pool grows beyond this size, release trims it down to ten entries.
     */
    private static final int POOL_LIMIT = 15;

    public final int capacity;
    public String sql;
    public int argCount;
    /** Bound values by 1-based index; null entries bind null. */
    public final Object[] values;

    private StatementQuery(int capacity) {
        this.capacity = capacity;
        // Index 0 is left unused, so that SQLite's 1-based parameter indexes can be used directly:
        // capacity 3 gives an array of length 4.
        this.values = new Object[capacity + 1];
    }

    /** Takes a query with room for {@code argCount} arguments from the pool, or makes one. */
    public static StatementQuery acquire(String sql, int argCount) {
        synchronized (queryPool) {
            // ceilingEntry picks the smallest pooled capacity that is at least argCount: with 4
            // and 8 pooled, a request for 5 takes the query of capacity 8.
            Map.Entry<Integer, StatementQuery> entry = queryPool.ceilingEntry(argCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                StatementQuery query = entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        // The pool lock is released before this point, and a new query gets exactly argCount
        // slots.
        StatementQuery query = new StatementQuery(argCount);
        query.init(sql, argCount);
        return query;
    }

    void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        // Clearing the values keeps bindings left from the query's earlier use out of the new one.
        java.util.Arrays.fill(values, null);
    }

    /** Returns this query to the pool; the oldest entries are dropped past the pool limit. */
    public void release() {
        synchronized (queryPool) {
            // Since the pool is keyed by capacity, a released query replaces any pooled query of
            // the same capacity.
            queryPool.put(capacity, this);
            if (queryPool.size() > POOL_LIMIT) {
                int toRemove = queryPool.size() - 10;
                // Trimming walks the keys from the largest capacity down, so the ten
                // smallest-capacity queries are the ones kept.
                Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Only the first argCount slots are bound, even when the capacity is larger.
        for (int index = 1; index <= argCount; index++) {
            Object value = values[index];
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Long) {
                statement.bindLong(index, (Long) value);
            } else if (value instanceof Double) {
                statement.bindDouble(index, (Double) value);
            } else if (value instanceof String) {
                statement.bindString(index, (String) value);
            } else {
                // Any value not matched above is cast to a byte array. Values stored through
                // bindLong and bindDouble arrive here boxed as Long and Double.
                statement.bindBlob(index, (byte[]) value);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        values[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        values[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        values[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        values[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        values[index] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(values, null);
    }

    @Override
    public void close() {
    }
}
