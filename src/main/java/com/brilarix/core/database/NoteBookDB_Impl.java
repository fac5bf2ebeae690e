/*
 * Supplies Room with what NoteBookDB needs at runtime. createOpenHelper wires a RoomOpenHelper
 * delegate that creates and drops the two tables and records the identity hash.
 * createInvalidationTracker watches `notes` and `tags`, clearAllTables empties both, and noteDao
 * and tagDao each build one DAO holder lazily. On open, the delegate stores the database and
 * starts the tracker before any registered callbacks run.
 */
package com.brilarix.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.DependencyHolder;
import app.notes2.NoteDaoHolder;

/**
 * What Room's annotation processor would generate for {@link NoteBookDB}, written by hand: the
 * schema of `notes` and `tags`, the open helper and the invalidation tracker.
 */
public final class NoteBookDB_Impl extends NoteBookDB {

    /**
     * Room compares this with the version stored in an existing file to decide whether a migration
     * is needed.
     */
    static final int VERSION = 1;
    /**
     * Written into room_master_table on create and passed to RoomOpenHelper as both the identity
     * and the legacy hash, which it checks against the value stored in an opened file.
     */
    static final String IDENTITY_HASH = "8c1d4a0b2f5e6c7d9a0b1c2d3e4f5a6b";

    /**
     * Volatile so the double-checked setup in noteDao and tagDao hands other threads a fully built
     * holder.
     */
    private volatile NoteDaoHolder noteDao;
    private volatile DependencyHolder tagDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The epoch, `trash` and `favorite` columns are NOT NULL, while the text columns
                // and `tags` allow null; IF NOT EXISTS makes a repeat run harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`type` TEXT, `title` TEXT, `text` TEXT, `theme` TEXT, `tags` TEXT, "
                        + "`modified_epoch` INTEGER NOT NULL, `creation_epoch` INTEGER NOT NULL, "
                        + "`notification_epoch` INTEGER NOT NULL, `trash` INTEGER NOT NULL, `favorite` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`title` TEXT, `checked` INTEGER NOT NULL)");
                // Room keeps the identity hash in its master table under the fixed row id 42;
                // INSERT OR REPLACE keeps it to a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this before recreating the tables when it falls back to a destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `notes`");
                db.execSQL("DROP TABLE IF EXISTS `tags`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set first so the database and the invalidation tracker are ready before user
                // callbacks run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Any existing schema is accepted, so Room compares no table columns on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only changes to these two tables notify observers; the names must match the tables
        // created above.
        return new InvalidationTracker(this, "notes", "tags");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws on the main thread unless the builder allowed main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction();
            db.execSQL("DELETE FROM `notes`");
            db.execSQL("DELETE FROM `tags`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the checkpoint happens even after a failed delete; VACUUM is
            // tried only outside a transaction, where SQLite allows it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NoteDaoHolder noteDao() {
        // The unlocked check skips locking once the holder exists; the check under the lock stops
        // two threads from each building one.
        if (noteDao == null) {
            synchronized (this) {
                if (noteDao == null) {
                    noteDao = new NoteDaoHolder(this);
                }
            }
        }
        return noteDao;
    }

    @Override
    public DependencyHolder tagDao() {
        if (tagDao == null) {
            synchronized (this) {
                if (tagDao == null) {
                    tagDao = new DependencyHolder(this);
                }
            }
        }
        return tagDao;
    }
}
