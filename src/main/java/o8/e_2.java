package o8;

import androidx.room.RoomSQLiteQuery;

/**
 * Query helpers of the Room runtime.
 */
public final class e_2 {

    private e_2() {
    }

    /** Takes a pooled query for sql with argCount arguments (RoomSQLiteQuery.acquire). */
    public static RoomSQLiteQuery f(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
