package app.notes.jobs;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notetag.NoteTag;

import app.data.DependencyHolder;
import app.query.ObservableQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The tags store of the process: the tags DAO of {@link NoteBookDB} (its statements run through
 * TaskRunner kinds 21 and 22), and the reads and saves that screens make directly.
 */
public final class TagRepository {

    private static volatile TagRepository instance;
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final DependencyHolder store;
    private final NoteBookDB database;

    private TagRepository(Context context) {
        database = NoteBookDB.getInstance(context);
        store = database.tagDao();
    }

    public static TagRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (TagRepository.class) {
                if (instance == null) {
                    instance = new TagRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private SupportSQLiteDatabase db() {
        return ((RoomDatabase) (Object) database).getOpenHelper().getWritableDatabase();
    }

    /** Every tag, in id order. */
    public List<NoteTag> getAllTags() {
        ArrayList<NoteTag> tags = new ArrayList<>();
        Cursor cursor = db().query("SELECT * FROM tags ORDER BY _id");
        try {
            int idColumn = cursor.getColumnIndexOrThrow(NoteTag.idColumnName);
            int titleColumn = cursor.getColumnIndexOrThrow(NoteTag.tagColumnName);
            int checkedColumn = cursor.getColumnIndexOrThrow(NoteTag.checkedColumnName);
            while (cursor.moveToNext()) {
                NoteTag tag = new NoteTag(cursor.getInt(idColumn),
                        cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                tag.isChecked = cursor.getInt(checkedColumn) != 0;
                tags.add(tag);
            }
        } finally {
            cursor.close();
        }
        return tags;
    }

    public List<NoteTag> getTags() {
        return getAllTags();
    }

    public List<NoteTag> loadAll() {
        return getAllTags();
    }

    /**
     * Inserts the tag (or replaces the row with its id when it has one) and returns its row id.
     * The statement runs on the store's own thread, since Room refuses database work on the main
     * thread; the caller waits for it.
     */
    public long save(final NoteTag tag) {
        try {
            return IO.submit(() -> ((ObservableQuery) store.secondary).insertAndReturnId(tag)).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public long insertTag(NoteTag tag) {
        return save(tag);
    }
}
