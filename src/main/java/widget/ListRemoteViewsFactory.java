/*
 * Supplies the rows of a home-screen list widget from the notes database. onDataSetChanged
 * rebuilds the in-memory note list from a query that NoteRepository builds with the widget's saved
 * tag and the note list's sort and filter settings, and it stores the timestamp preference in the
 * static WidgetSettings flag. getCount, getViewAt and getItemId then read that list by position,
 * so every row reflects the list as of the last onDataSetChanged. onDestroy empties the list.
 */
package widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.room.RoomDatabase;

import app.helpers.SnackbarUiHelper;
import app.notes.jobs.NoteRepository;
import app.prefs.AppPrefs;
import app.util.AppUtils;
import app.util.MiscUtils;
import app.widget.WidgetSettings;

import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;

import java.util.ArrayList;
import java.util.List;

import vi.NoteParcels;

/**
 * The rows of the note-list widget: the notes outside the trash (only those with the tag that the
 * widget's configuration chose, when it chose one), in the list's saved order, each showing its
 * title and text. Tapping a row fills the note into the widget's dashboard intent.
 */
public final class ListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Needed for the package name of each RemoteViews, for string resources and for the repository
     * and database instances.
     */
    public final Application application;
    /**
     * The id of the widget that asked for these rows, taken from the service intent;
     * INVALID_APPWIDGET_ID when the intent lacks it.
     */
    public final int appWidgetId;
    /**
     * Filled only by onDataSetChanged and read by position in getCount, getViewAt and getItemId,
     * so all three see the order the query returned.
     */
    private final List<NoteEntity> notes = new ArrayList<>();

    public ListRemoteViewsFactory(Application application, Intent intent) {
        this.application = application;
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    /**
     * Nothing is loaded here; the list stays empty until onDataSetChanged runs.
     */
    @Override
    public void onCreate() {
    }

    /** Reads the notes and the timestamp choice again; the tag id 0 stands for all notes. */
    @Override
    public void onDataSetChanged() {
        int tagId = AppPrefs.getInstance(application).prefs
                .getInt(application.getString(R.string.widget_type_key), 0);
        // Kept in a static field so getViewAt, which runs later and once per row, reads the same
        // choice; timestamps are on unless the preference says otherwise.
        WidgetSettings.showTimestamps = AppPrefs.getInstance(application).prefs
                .getBoolean(application.getString(R.string.widget_timestamps_key), true);
        NoteRepository repository = NoteRepository.getInstance(application);
        // The sort column, order and view filter are the ones the note list uses, so widget rows
        // come out in that order; bindArgs derives the arguments from the same SQL string.
        String sql = NoteRepository.buildQuery(repository.getSortBy(), repository.getSortOrder(), false, false,
                false, repository.getViewFilter(), false, null, tagId == 0 ? null : tagId);
        // Cleared just before the query so a refresh replaces the rows instead of adding to the
        // previous ones.
        notes.clear();
        Cursor cursor = ((RoomDatabase) (Object) NoteBookDB.getInstance(application)).getOpenHelper()
                .getReadableDatabase().query(sql, NoteRepository.bindArgs(sql));
        try {
            // Indices are looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException when the result lacks a column.
            int id = cursor.getColumnIndexOrThrow("_id");
            int type = cursor.getColumnIndexOrThrow("type");
            int title = cursor.getColumnIndexOrThrow("title");
            int text = cursor.getColumnIndexOrThrow("text");
            int theme = cursor.getColumnIndexOrThrow("theme");
            int tags = cursor.getColumnIndexOrThrow("tags");
            int modified = cursor.getColumnIndexOrThrow("modified_epoch");
            int created = cursor.getColumnIndexOrThrow("creation_epoch");
            int notification = cursor.getColumnIndexOrThrow("notification_epoch");
            int trash = cursor.getColumnIndexOrThrow("trash");
            int favorite = cursor.getColumnIndexOrThrow("favorite");
            while (cursor.moveToNext()) {
                // tags is stored as text and parsed into a list of integers; trash and favorite
                // are integer flags where any non-zero value means true.
                NoteEntity note = new NoteEntity(cursor.getInt(id), cursor.getString(title),
                        cursor.getString(text), cursor.getString(theme),
                        MiscUtils.parseIntegerList(cursor.getString(tags)), cursor.getLong(created),
                        cursor.getLong(modified), cursor.getLong(notification), cursor.getInt(trash) != 0,
                        cursor.getInt(favorite) != 0);
                note.setNoteType(cursor.getString(type));
                notes.add(note);
            }
        } finally {
            // Closed in finally so a failure while reading a row still releases the cursor.
            cursor.close();
        }
    }

    @Override
    public void onDestroy() {
        // After this getCount returns 0.
        notes.clear();
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    /** Title and plain text of the note; with timestamps on, the text starts with its modified date. */
    @Override
    public RemoteViews getViewAt(int position) {
        // position indexes the list from the last refresh; a position outside it throws
        // IndexOutOfBoundsException.
        NoteEntity note = notes.get(position);
        RemoteViews row = new RemoteViews(application.getPackageName(), R.layout.widget_list_row);
        // The note body is HTML; it becomes plain text and is trimmed, and a null body gives an
        // empty string.
        String text = note.getNoteData() == null ? "" : SnackbarUiHelper.fromHtmlText(note.getNoteData()).trim();
        if (WidgetSettings.showTimestamps) {
            // For example, a note whose body is "milk" shows the formatted modified time, a
            // newline, then "milk" in its second line.
            text = AppUtils.formatDateTime(note.getNoteModifiedDate(), application, true) + "\n" + text;
        }
        row.setTextViewText(android.R.id.text1, note.getNoteTitle());
        row.setTextViewText(android.R.id.text2, text);
        // The same fill-in intent goes on both text views so a tap on the title or the text
        // delivers the note; the platform merges it into the widget's click template.
        Intent fillIn = new Intent();
        fillIn.putExtra("note_bundle", NoteParcels.wrap(note));
        row.setOnClickFillInIntent(android.R.id.text1, fillIn);
        row.setOnClickFillInIntent(android.R.id.text2, fillIn);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // null lets the platform show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the one widget_list_row layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The note's database id; with hasStableIds the widget can keep a row across refreshes
        // while the same note stays in the list.
        return notes.get(position).getNoteId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
