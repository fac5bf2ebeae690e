package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** A database open helper, as the sqlite library defines it. */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}
