/*
 * Tests the notes database through the app's repository, DAO and view models, under Robolectric.
 * Each test inserts notes with chosen modified times, reminder, trash and pinned flags, then reads
 * lists back through view models and compares their titles as a comma-joined string. The
 * repository is a singleton, so rows from an earlier test remain until the before-step deletes
 * both the normal and the trashed notes.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.LivePagedListBuilder;

import app.database.query.RawQuery;
import app.notes.ReminderViewModel;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import app.notes.ui.NotesViewModel;
import app.trash.TrashViewModel;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notes database through the app's own repository, DAO and view models. */
@RunWith(RobolectricTestRunner.class)
public class NotesDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NoteRepository repo = NoteRepository.getInstance(app);

    /** The database outlives a test in the app's singletons, so each test starts from no notes. */
    @Before
    public void removeAllNotes() throws InterruptedException {
        // Trashed notes are deleted in a second step, read from the trash view model's list.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        repo.delete(NoteEditorTest.first(new TrashViewModel(app).trashedNotes).toArray(new NoteEntity[0]));
    }

    /**
     * Both time fields get the same modified value, and a reminder of -1 means none. The row id
     * from insert is stored on the entity so later update, delete and lookup calls hit the same
     * row.
     */
    private NoteEntity add(String title, String text, long modified, long reminder, boolean trash, boolean pinned) {
        NoteEntity note = new NoteEntity(title, text, "t", new ArrayList<>(Arrays.asList(7)), modified, modified,
                reminder, trash, pinned);
        note.setNoteId((int) repo.insert(note));
        return note;
    }

    /**
     * Each element is cast to NoteEntity and its title is followed by a comma, so an empty list
     * yields "" and two notes yield "x,y,".
     */
    private static String titles(Object live) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        for (Object note : NoteEditorTest.first(live)) {
            out.append(((NoteEntity) note).getNoteTitle()).append(',');
        }
        return out.toString();
    }

    @Test
    public void notesAndTagsRoundTrip() throws Exception {
        NoteEntity alpha = add("alpha", "first text", 1000, -1, false, false);
        NoteEntity beta = add("beta", "it's second", 2000, 5000, false, true);
        add("gamma", "third", 3000, -1, true, false);

        assertEquals("first text", repo.getNoteById(alpha.getNoteId()).getNoteData());
        assertNull(repo.getNoteById(9999));
        // gamma is trashed and left out; beta is pinned and newer (2000 vs 1000), so it comes
        // before alpha.
        assertEquals("beta,alpha,", titles(new NotesViewModel(app).liveNotes));
        // Only beta has a reminder (5000), so the reminder list holds only beta.
        assertEquals("beta,", titles(new ReminderViewModel(app).notes));
        assertEquals("gamma,", titles(new TrashViewModel(app).trashedNotes));

        alpha.setNoteTitle("alpha2");
        alpha.setTrash(true);
        repo.update(alpha);
        // The trash list is newest first here: gamma (3000) before alpha2 (1000).
        assertEquals("gamma,alpha2,", titles(new TrashViewModel(app).trashedNotes));
        alpha.setTrash(false);
        repo.updateNotes(new NoteEntity[]{alpha});
        assertEquals("beta,alpha2,", titles(new NotesViewModel(app).liveNotes));

        repo.deleteNotes(new NoteEntity[]{beta});
        assertNull(repo.getNoteById(beta.getNoteId()));
        repo.delete(NoteEditorTest.first(new TrashViewModel(app).trashedNotes).toArray(new NoteEntity[0]));
        // After beta's delete and emptying the trash, no note is left, so the joined titles are
        // "".
        assertEquals("", titles(new TrashViewModel(app).trashedNotes));

        TagRepository tags = TagRepository.getInstance(app);
        tags.save(new NoteTag("Work", false));
        assertEquals("Work", tags.getAllTags().get(0).getTitle());
    }

    @Test
    public void listsFilterAndOrderAsTheSettingsSay() throws Exception {
        add("b", "note with it's quote", 1000, -1, false, false);
        add("a", "other", 2000, -1, false, true);
        add("c", "other", 3000, -1, false, false);
        NotesViewModel notes = new NotesViewModel(app);
        // The apostrophe in the search term must match as text, and only b's body contains it.
        notes.queryNotes("it's");
        assertEquals("b,", titles(notes.liveNotes));
        // With the fourth flag set, the built query returns only the pinned note a.
        String pinned = NoteRepository.buildQuery("modified_epoch", "DESC", false, true, false, false, false, null, null);
        assertEquals("a,", titles(new LivePagedListBuilder(repo.dao.query(new RawQuery(pinned))).build()));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt("sort_type_key", 0).putInt("sort_direction_key", 0).commit();
        // Sort type 0 with direction 0 orders by title ascending. By modified time the order would
        // be b,a,c instead.
        assertEquals("a,b,c,", titles(new NotesViewModel(app).liveNotes));
        prefs.edit().putBoolean("sort_favorites_on_top", true).putInt("sort_direction_key", 1).commit();
        // Favorites on top puts pinned a first, then direction 1 orders the rest by title
        // descending: c before b.
        assertEquals("a,c,b,", titles(new NotesViewModel(app).liveNotes));
    }
}
