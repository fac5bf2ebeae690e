package database;

import app.db.Database;

/**
 * The app's Room database under the name the note jobs cast to: transactions and the thread check
 * are RoomDatabase's own. It is also the app.db.Database that the tag jobs cast to.
 */
public abstract class NoteDatabase extends Database {
}
