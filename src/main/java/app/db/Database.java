package app.db;

import androidx.room.RoomDatabase;

/** A Room database whose transaction calls the repositories make directly. */
public abstract class Database extends RoomDatabase {
}
