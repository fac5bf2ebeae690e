package o1;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A pooled query with its bound values (Room's RoomSQLiteQuery): taken from the pool F by
 * {@link #acquire}, bound through {@link SupportSQLiteProgram}, given back by {@link #release}.
 */
public class f0_2 implements SupportSQLiteQuery, SupportSQLiteProgram {

    /** Released queries by capacity. */
    public static final TreeMap F = new TreeMap();

    private static final int POOL_LIMIT = 15;
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    public final int capacity;
    public String sql;
    public int argCount;
    final int[] types;
    final Object[] values;

    f0_2(int capacity) {
        this.capacity = capacity;
        this.types = new int[capacity + 1];
        this.values = new Object[capacity + 1];
    }

    /** Takes a query with room for argCount arguments from the pool, or makes one. */
    public static f0_2 acquire(String sql, int argCount) {
        synchronized (F) {
            Map.Entry entry = F.ceilingEntry(argCount);
            if (entry != null) {
                F.remove(entry.getKey());
                f0_2 query = (f0_2) entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        f0_2 query = new f0_2(argCount);
        query.init(sql, argCount);
        return query;
    }

    final void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        Arrays.fill(types, NULL);
        Arrays.fill(values, null);
    }

    /** Gives this query back to the pool; past the limit the largest entries are dropped. */
    public final void release() {
        synchronized (F) {
            F.put(capacity, this);
            if (F.size() > POOL_LIMIT) {
                int toRemove = F.size() - 10;
                Iterator iterator = F.descendingKeySet().iterator();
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
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            switch (types[index]) {
                case LONG:
                    program.bindLong(index, (Long) values[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, (Double) values[index]);
                    break;
                case STRING:
                    program.bindString(index, (String) values[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, (byte[]) values[index]);
                    break;
                default:
                    program.bindNull(index);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        types[index] = NULL;
        values[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = LONG;
        values[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        values[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = STRING;
        values[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = BLOB;
        values[index] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(types, NULL);
        Arrays.fill(values, null);
    }

    @Override
    public void close() {
    }
}
