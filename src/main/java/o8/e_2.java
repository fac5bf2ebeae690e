package o8;

import o1.f0_2;

/**
 * Query helpers of the Room runtime.
 */
public final class e_2 {

    private e_2() {
    }

    /** Takes a pooled query for sql with argCount arguments (RoomSQLiteQuery.acquire). */
    public static f0_2 f(int argCount, String sql) {
        return f0_2.acquire(sql, argCount);
    }
}
