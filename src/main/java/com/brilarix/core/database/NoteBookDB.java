package com.brilarix.core.database;

import android.content.Context;

import androidx.room.Room;

import app.data.DependencyHolder;
import app.notes2.NoteDaoHolder;

/**
 * The app's Room database ("noteBookDB"): the `notes` table and the `tags` table. Room builds the
 * handwritten {@link NoteBookDB_Impl}, which creates the tables and hands out the DAO holders.
 */
public abstract class NoteBookDB extends database.NoteDatabase {

    public static final String DATABASE_NAME = "noteBookDB";

    private static volatile NoteBookDB instance;

    /** The one database of the process, built on first use. */
    public static NoteBookDB getInstance(Context context) {
        NoteBookDB result = instance;
        if (result == null) {
            synchronized (NoteBookDB.class) {
                result = instance;
                if (result == null) {
                    result = Room.databaseBuilder(context.getApplicationContext(), NoteBookDB.class, DATABASE_NAME)
                            .build();
                    instance = result;
                }
            }
        }
        return result;
    }

    /** Closes the database and forgets it, so the next getInstance opens the file again. */
    public static void destroyInstance() {
        synchronized (NoteBookDB.class) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
    }

    /** The notes DAO: statements and queries on the `notes` table. */
    public abstract NoteDaoHolder noteDao();

    /** The tags DAO: statements and queries on the `tags` table. */
    public abstract DependencyHolder tagDao();
}
