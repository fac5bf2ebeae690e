package app.notes.jobs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.preference.PreferenceManager;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notebook.NoteEntity;

import app.notes2.NoteDaoHolder;
import app.notes2.NoteQueryFactory;
import app.util.MiscUtils;

import database.NoteDatabase;
import database.SqlQuery;
import datasource.NoteDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The notes store of the process: the notes DAO of {@link NoteBookDB}, the list query built from
 * the saved sort settings, and the blocking reads and writes that workers and screens use.
 */
public final class NoteRepository {

    private static volatile NoteRepository instance;
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    /** The bind values of each list query that buildQuery gave, by its SQL text. */
    private static final Map<String, Object[]> BIND_ARGS = new ConcurrentHashMap<>();

    public final NoteDaoHolder daoHolder;
    /** List queries over the notes DAO (the same DAO under the names the view models use). */
    public final Queries dao;
    public final Queries noteDao;
    private final SharedPreferences preferences;

    private NoteRepository(Context context) {
        daoHolder = NoteBookDB.getInstance(context).noteDao();
        dao = new Queries(daoHolder);
        noteDao = dao;
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static NoteRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (NoteRepository.class) {
                if (instance == null) {
                    instance = new NoteRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Builds the notes list query. Notes are those in or out of the trash as trash says; the
     * optional filters keep only favourites, only checklists, only notes with a reminder, notes
     * whose title or text contains search, and notes carrying the tag id. Favourites come first
     * when favoritesOnTop is set, then the notes are ordered by sortColumn in sortOrder. The search
     * text and the tag id go in as ? parameters; their values are kept for this SQL text and the
     * query classes read them back with {@link #bindArgs}.
     */
    public static String buildQuery(String sortColumn, String sortOrder, boolean trash, boolean favoritesOnly,
            boolean checklistsOnly, boolean favoritesOnTop, boolean remindersOnly, String search, Integer tagId) {
        ArrayList<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM notes WHERE trash = ");
        sql.append(trash ? 1 : 0);
        if (favoritesOnly) {
            sql.append(" AND favorite = 1");
        }
        if (checklistsOnly) {
            sql.append(" AND type = 'type_checklist'");
        }
        if (remindersOnly) {
            sql.append(" AND notification_epoch > 0");
        }
        if (search != null && !search.isEmpty()) {
            sql.append(" AND (title LIKE ? OR text LIKE ?)");
            args.add("%" + search + "%");
            args.add("%" + search + "%");
        }
        if (tagId != null) {
            // Tags are stored as "1","7", so the id is matched with its quotes.
            sql.append(" AND tags LIKE ?");
            args.add("%\"" + tagId.intValue() + "\"%");
        }
        sql.append(" ORDER BY ");
        if (favoritesOnTop) {
            sql.append("favorite DESC, ");
        }
        sql.append(sortColumn).append(' ').append(sortOrder);
        String text = sql.toString();
        BIND_ARGS.put(text, args.toArray());
        return text;
    }

    /** The values that buildQuery bound to the ? of this SQL text; null for SQL it did not build. */
    public static Object[] bindArgs(String sql) {
        return sql == null ? null : BIND_ARGS.get(sql);
    }

    /** The column the saved sort type names: 0 title, 1 creation date, 2 (default) modified date. */
    public String getSortBy() {
        switch (preferences.getInt("sort_type_key", 2)) {
            case 0:
                return "title COLLATE NOCASE";
            case 1:
                return "creation_epoch";
            default:
                return "modified_epoch";
        }
    }

    public String getSortColumn() {
        return getSortBy();
    }

    /** The saved direction: 0 ascending, 1 (default) descending. */
    public String getSortOrder() {
        return preferences.getInt("sort_direction_key", 1) == 0 ? "ASC" : "DESC";
    }

    /** Whether favourites are listed first. */
    public boolean getViewFilter() {
        return preferences.getBoolean("sort_favorites_on_top", false);
    }

    public boolean getFilter() {
        return getViewFilter();
    }

    public boolean getSortMode() {
        return getViewFilter();
    }

    /** Reads one note by id, off the main thread; null when there is none. */
    public NoteEntity getNote(int id) {
        return (NoteEntity) await(new NoteQueryTask(this, id, 0));
    }

    public NoteEntity getNoteById(int id) {
        return getNote(id);
    }

    /** Saves the note over its row and waits until it is written. */
    public void update(NoteEntity note) {
        await(new NoteWriteTask(this, note, 0));
    }

    /** Saves the notes over their rows and waits until they are written. */
    public void update(NoteEntity[] notes) {
        await(new NotesBatchWriteTask(this, notes, 0));
    }

    /** Saves the notes over their rows (the name the note list's actions use). */
    public void updateNotes(NoteEntity[] notes) {
        update(notes);
    }

    /** Deletes the notes' rows and waits until they are gone. */
    public void delete(NoteEntity[] notes) {
        await(new NotesBatchWriteTask(this, notes, 1));
    }

    public void deleteNotes(NoteEntity[] notes) {
        delete(notes);
    }

    /**
     * Stores a new note through the DAO's insert statement and returns its row id; a note id of 0
     * lets the database pick one.
     */
    public long insert(final NoteEntity note) {
        return (Long) await(() -> {
            NoteDatabase database = (NoteDatabase) daoHolder.database;
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                long id = ((l2.NoteInsertionAdapter) daoHolder.transactionHelper).insertAndReturnId(note);
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        });
    }

    /** Every note outside the trash. */
    public List<NoteEntity> getNotes() {
        return (List<NoteEntity>) await(() -> {
            ArrayList<NoteEntity> notes = new ArrayList<>();
            RoomDatabase database = (RoomDatabase) daoHolder.database;
            Cursor cursor = database.query("SELECT * FROM notes WHERE trash = 0", null);
            try {
                while (cursor.moveToNext()) {
                    NoteEntity note = new NoteEntity(
                            cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                            string(cursor, "title"), string(cursor, "text"), string(cursor, "theme"),
                            MiscUtils.parseIntegerList(string(cursor, "tags")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("creation_epoch")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("modified_epoch")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("notification_epoch")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("trash")) != 0,
                            cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0);
                    note.setNoteType(string(cursor, "type"));
                    notes.add(note);
                }
            } finally {
                cursor.close();
            }
            return notes;
        });
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Object await(java.util.concurrent.Callable task) {
        try {
            return IO.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    private static Object await(Runnable task) {
        return await(java.util.concurrent.Executors.callable(task));
    }

    /** Paged list queries over the notes DAO. */
    public static final class Queries {
        private final NoteDaoHolder holder;

        Queries(NoteDaoHolder holder) {
            this.holder = holder;
        }

        /** A data source factory of the notes the query selects. */
        public NoteQueryFactory query(Object query) {
            return new NoteQueryFactory(holder, (SupportSQLiteQuery) query, 0);
        }

        /** The notes the query selects, as the paged data source factory the reminders list uses. */
        public NoteDataSource getNotes(SqlQuery query) {
            final NoteQueryFactory factory = query(query);
            return new NoteDataSource(0) {
                @Override
                public Object a() {
                    return factory.a();
                }
            };
        }

        /** The same factory, handed out as the data source type the caller names. */
        @SuppressWarnings("unchecked")
        public <T> T getNotes(Object query) {
            return (T) (Object) query(query);
        }
    }
}
