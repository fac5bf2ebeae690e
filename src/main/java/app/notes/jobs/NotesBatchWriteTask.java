/*
 * Saves an array of notes in one database transaction on a background thread, using the holder's
 * noteUpdater for mode 0 and its noteWriter for any other mode. Because saveAll runs inside a
 * single transaction, a failure partway through ends the whole batch without marking it
 * successful, instead of leaving some notes marked and others not.
 */
package app.notes.jobs;

import com.brilarix.core.database.notebook.NoteEntity;

import app.notes2.NoteDaoHolder;

import database.NoteDao;
import database.NoteDatabase;

public final class NotesBatchWriteTask implements Runnable {
    public final int mode;
    public final NoteRepository store;
    /**
     * The array is stored as passed, not copied, so changes made to it before run() executes are
     * included in the save.
     */
    public final NoteEntity[] notes;

    public NotesBatchWriteTask(NoteRepository store, NoteEntity[] notes, int mode) {
        this.mode = mode;
        this.store = store;
        this.notes = notes;
    }

    @Override
    public final void run() {
        // mode 0 saves through the updater, any other mode through the writer
        switch (mode) {
            case 0: {
                NoteDaoHolder holder = store.daoHolder;
                ((NoteDatabase) holder.database).assertNotMainThread();
                ((NoteDatabase) holder.database).beginTransaction();
                // The transaction is marked successful only after saveAll has returned for the
                // whole array.
                try {
                    ((NoteDao) holder.noteUpdater).saveAll(notes);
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
                    ((NoteDao) holder.noteWriter).saveAll(notes);
                    ((NoteDatabase) holder.database).setTransactionSuccessful();
                } finally {
                    ((NoteDatabase) holder.database).endTransaction();
                }
                return;
            }
        }
    }
}
