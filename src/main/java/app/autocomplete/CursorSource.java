package app.autocomplete;

import android.database.Cursor;

/**
 * The cursor state of a cursor-backed adapter: the cursor, whether it still holds valid data, and
 * whether content changes requery it.
 */
public abstract class CursorSource {
    public Cursor cursor;
    public boolean dataValid;
    public boolean autoRequery;
}
