package j;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement under its shortened name: n() gives the statement's SQL. */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String n();

    @Override
    protected String createQuery() {
        return n();
    }
}
