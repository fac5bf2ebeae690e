package lookup;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs a Room query; maybeCopy copies a windowed cursor into memory first. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy);
    }
}
