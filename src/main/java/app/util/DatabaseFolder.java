package app.util;

import android.content.Context;

import com.brilarix.core.database.NoteBookDB;

/**
 * {@code path} is the folder that holds the notes database files (noteBookDB and its -wal and -shm
 * companions), which the cloud backup uploads and the cloud restore writes back.
 */
public final class DatabaseFolder {

    private DatabaseFolder() {
    }

    public static String path(Context context) {
        return context.getDatabasePath(NoteBookDB.DATABASE_NAME).getParent();
    }
}
