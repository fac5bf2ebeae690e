package app.notes.list;

import android.app.Application;

/**
 * The step the notes list runs once its speed dial is built. The list needs nothing more from the
 * application at that point, so it does nothing.
 */
public final class NoteListSetup {

    private NoteListSetup() {
    }

    public static void apply(Application application) {
    }
}
