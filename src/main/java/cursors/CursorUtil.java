package cursors;

import android.database.Cursor;

/** Room's cursor column lookup. */
public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * The index of the column, also when the cursor names it with backticks or a table prefix; -1
     * when absent.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        String suffix = "." + name;
        String[] columnNames = cursor.getColumnNames();
        for (int i = 0; i < columnNames.length; i++) {
            String column = columnNames[i];
            if (column.length() >= name.length() + 2 && (column.endsWith(suffix)
                    || (column.charAt(0) == '`' && column.endsWith(suffix + "`")))) {
                return i;
            }
        }
        return -1;
    }
}
