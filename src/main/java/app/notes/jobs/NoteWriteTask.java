/*
 * Saves one note inside a database transaction on a background thread, using the holder's
 * noteUpdater for mode 0 and its noteWriter for any other mode. The steps are the same in both
 * branches: check the thread, begin the transaction, save, mark the transaction successful, and
 * end it in finally.
 */
package app.notes.jobs;

import com.brilarix.core.database.notebook.NoteEntity;

import app.notes2.NoteDaoHolder;

import database.NoteDao;
import database.NoteDatabase;

public final class NoteWriteTask implements Runnable {
    /**
     * 0 routes the save through noteUpdater, and any other value routes it through noteWriter.
     */
    public final int mode;
    public final NoteRepository store;
    public final NoteEntity note;

    public NoteWriteTask(NoteRepository store, NoteEntity note, int mode) {
        this.mode = mode;
        this.store = store;
        this.note = note;
    }

    @Override
    public final void run() {
        // mode 0 saves through the updater, any other mode through the writer
        switch (mode) {
            case 0: {
                NoteDaoHolder holder = store.daoHolder;
                ((NoteDatabase) holder.database).assertNotMainThread();
                ((NoteDatabase) holder.database).beginTransaction();
                // setTransactionSuccessful is reached only if save returns normally, so an
                // exception ends the transaction without marking it successful.
                try {
                    ((NoteDao) holder.noteUpdater).save(note);
                    ((NoteDatabase) holder.database).setTransactionSuccessful();
                } finally {
                    ((NoteDatabase) holder.database).endTransaction();
                }
                return;
            }
            default: {
                NoteDaoHolder holder = store.daoHolder;
                ((NoteDatabase) holder.database).assertNotMainThread();
                ((NoteDatabase) holder.database).beginTransaction();
                try {
                    ((NoteDao) holder.noteWriter).save(note);
                    ((NoteDatabase) holder.database).setTransactionSuccessful();
                } finally {
                    ((NoteDatabase) holder.database).endTransaction();
                }
                return;
            }
        }
    }
}
