package v8;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookups on a query's cursor, over Room's {@link CursorUtil}.
 */
public final class m0_2 {

    private m0_2() {
    }

    /** The column's index, or -1 when the cursor has no such column. */
    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** The column's index; throws IllegalArgumentException when there is no such column. */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
