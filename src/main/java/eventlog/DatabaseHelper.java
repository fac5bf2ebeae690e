package eventlog;

import android.database.sqlite.SQLiteDatabase;

/** Gives the event store's database. */
public interface DatabaseHelper {
    SQLiteDatabase getDatabase();
}
