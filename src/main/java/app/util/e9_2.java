package app.util;

import android.content.Context;

import com.brilarix.core.database.NoteBookDB;

/** {@code l} is the path of the notes database file. */
public final class e9_2 {

    private e9_2() {
    }

    public static String l(Context context) {
        return context.getDatabasePath(NoteBookDB.DATABASE_NAME).getAbsolutePath();
    }
}
