/*
 * Runs one background lookup chosen by mode: a single note by id, every note whose tags text
 * contains a given tag id, or a Lottie composition from a raw resource for a view. The meaning of
 * target and noteId changes with mode: a NoteRepository and a note or tag id for the two database
 * branches, and a LottieAnimationView and a raw resource id otherwise. Each database branch checks
 * it is off the main thread, runs a one-parameter query, maps rows to NoteEntity objects, and
 * closes the cursor and releases the query in a finally block.
 */
package app.notes.jobs;

import android.content.Context;
import android.database.Cursor;

import app.notes2.NoteDaoHolder;
import app.util.MiscUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.brilarix.core.database.notebook.NoteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import database.NoteDatabase;
import database.StatementQuery;

import queries.QueryFactory;

import animation.CompositionLoader;

import cursors.CursorUtil;

import lookup.ViewFinder;

public final class NoteQueryTask implements Callable {
    /**
     * Selects the branch in call(): 0 and 1 are the database lookups, and any other value loads a
     * composition.
     */
    public final int mode;
    /**
     * Holds a note id for mode 0, a tag id for mode 1, and a raw resource id for any other mode.
     */
    public final int noteId;
    /**
     * Is cast to NoteRepository in modes 0 and 1 and to LottieAnimationView otherwise, so an
     * object of the wrong type for the mode fails with a ClassCastException.
     */
    public final Object target;

    public NoteQueryTask(Object target, int noteId, int mode) {
        this.mode = mode;
        this.target = target;
        this.noteId = noteId;
    }

    /**
     * Returns a NoteEntity, or null when no row matches, for mode 0. Returns an ArrayList of
     * NoteEntity, empty rather than null when nothing matches, for mode 1. Otherwise it returns
     * whatever CompositionLoader.fromRawRes yields, so callers must cast the result according to
     * the mode they chose.
     */
    @Override
    public final Object call() {
        // mode 0: note by id, mode 1: notes by tag, otherwise a Lottie composition from a raw resource
        switch (mode) {
            case 0: {
                int id = this.noteId;
                NoteRepository noteRepository = (NoteRepository) this.target;
                NoteDaoHolder noteDaoHolder = noteRepository.daoHolder;
                StatementQuery query = QueryFactory.acquire(1, "SELECT * FROM notes WHERE _id IS ?");
                query.bindLong(1, id);
                ((NoteDatabase) noteDaoHolder.database).assertNotMainThread();
                Cursor cursor = ViewFinder.query((NoteDatabase) noteDaoHolder.database, query, false);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // reads below do not depend on the column order that SELECT * produces.
                    int idColumn = CursorUtil.getColumnIndex(cursor, "_id");
                    int typeColumn = CursorUtil.getColumnIndex(cursor, "type");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int textColumn = CursorUtil.getColumnIndex(cursor, "text");
                    int themeColumn = CursorUtil.getColumnIndex(cursor, "theme");
                    int tagsColumn = CursorUtil.getColumnIndex(cursor, "tags");
                    int modifiedColumn = CursorUtil.getColumnIndex(cursor, "modified_epoch");
                    int creationColumn = CursorUtil.getColumnIndex(cursor, "creation_epoch");
                    int notificationColumn = CursorUtil.getColumnIndex(cursor, "notification_epoch");
                    int trashColumn = CursorUtil.getColumnIndex(cursor, "trash");
                    int favoriteColumn = CursorUtil.getColumnIndex(cursor, "favorite");
                    NoteEntity noteEntity = null;
                    // Stays null when the tags column is NULL, and in that case null is what
                    // parseIntegerList receives.
                    String tags = null;
                    // Only the first row is read; when the cursor is empty, moveToFirst is false
                    // and the method returns null.
                    if (cursor.moveToFirst()) {
                        int rowId = cursor.getInt(idColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        String theme = cursor.isNull(themeColumn) ? null : cursor.getString(themeColumn);
                        if (!cursor.isNull(tagsColumn)) {
                            tags = cursor.getString(tagsColumn);
                        }
                        // The trash and favorite integers become booleans through != 0, so a
                        // stored 1 gives true and a stored 0 gives false.
                        NoteEntity entity = new NoteEntity(rowId, title, text, theme, MiscUtils.parseIntegerList(tags), cursor.getLong(creationColumn), cursor.getLong(modifiedColumn), cursor.getLong(notificationColumn), cursor.getInt(trashColumn) != 0, cursor.getInt(favoriteColumn) != 0);
                        // The note type is applied after construction through the setter because
                        // the constructor takes no type argument.
                        entity.setNoteType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                        noteEntity = entity;
                    }
                    return noteEntity;
                } finally {
                    // Closing the cursor and then releasing the query in finally happens even when
                    // mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                int tagId = this.noteId;
                NoteRepository noteRepository = (NoteRepository) this.target;
                // Tags are stored as "1","7", so tag id 7 binds %"7"%: LIKE finds the quoted id
                // anywhere in the tags value.
                String tag = "%\"" + tagId + "\"%";
                NoteDaoHolder noteDaoHolder = noteRepository.daoHolder;
                // The quotes matter: tag 7 binds %"7"%, which does not match a stored "17" because
                // in that value the 7 is preceded by 1, not by a quote.
                StatementQuery query = QueryFactory.acquire(1, "SELECT * FROM notes WHERE tags LIKE ?");
                if (tag == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, tag);
                }
                ((NoteDatabase) noteDaoHolder.database).assertNotMainThread();
                Cursor cursor = ViewFinder.query((NoteDatabase) noteDaoHolder.database, query, false);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "_id");
                    int typeColumn = CursorUtil.getColumnIndex(cursor, "type");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int textColumn = CursorUtil.getColumnIndex(cursor, "text");
                    int themeColumn = CursorUtil.getColumnIndex(cursor, "theme");
                    int tagsColumn = CursorUtil.getColumnIndex(cursor, "tags");
                    int modifiedColumn = CursorUtil.getColumnIndex(cursor, "modified_epoch");
                    int creationColumn = CursorUtil.getColumnIndex(cursor, "creation_epoch");
                    int notificationColumn = CursorUtil.getColumnIndex(cursor, "notification_epoch");
                    int trashColumn = CursorUtil.getColumnIndex(cursor, "trash");
                    int favoriteColumn = CursorUtil.getColumnIndex(cursor, "favorite");
                    // The list is sized to the cursor's row count, so it never grows while rows
                    // are added.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits every
                    // matching row, including the first.
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(idColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        String theme = cursor.isNull(themeColumn) ? null : cursor.getString(themeColumn);
                        NoteEntity entity = new NoteEntity(rowId, title, text, theme, MiscUtils.parseIntegerList(cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn)), cursor.getLong(creationColumn), cursor.getLong(modifiedColumn), cursor.getLong(notificationColumn), cursor.getInt(trashColumn) != 0, cursor.getInt(favoriteColumn) != 0);
                        entity.setNoteType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                        notes.add(entity);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                int rawRes = this.noteId;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // The view's cacheComposition flag (on unless setCacheComposition(false)) has no
                // getter in the served lottie, so the default is used.
                boolean useCache = true;
                Context context = lottieAnimationView.getContext();
                // With caching on, a key built from the context and the resource id is passed, so
                // repeated loads of the same resource share one cache entry; otherwise the key is
                // null.
                return useCache ? CompositionLoader.fromRawRes(rawRes, context, CompositionLoader.cacheKey(context, rawRes)) : CompositionLoader.fromRawRes(rawRes, context, null);
            }
        }
    }
}
