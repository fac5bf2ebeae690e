package app.util;

import android.content.Context;

import com.brilarix.core.database.NoteBookDB;

/**
 * {@code l} is the folder that holds the notes database files (noteBookDB and its -wal and -shm
 * companions), which the cloud backup uploads and the cloud restore writes back.
 */
public final class e9_2 {

    private e9_2() {
    }

    public static String l(Context context) {
        return context.getDatabasePath(NoteBookDB.DATABASE_NAME).getParent();
    }
}
