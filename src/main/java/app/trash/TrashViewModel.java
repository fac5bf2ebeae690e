/*
 * Holds a paged list of trashed notes built from a SQL query through the note repository. The
 * constructor loads with no category, and each loadTrashedNotes call builds a new trashedNotes
 * object, so observers of the previous one must re-subscribe, as TrashFragment.setCategory does.
 */
package app.trash;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LivePagedListBuilder;

import app.notes.jobs.NoteRepository;
import app.notes.list.NoteListViewModel;

import observable.ObservableValue;

import query.SqlQuery;

import app.notes2.NoteQueryFactory;

public final class TrashViewModel extends NoteListViewModel {

    public ObservableValue trashedNotes;

    public final NoteRepository noteRepository;

    public TrashViewModel(@NonNull Application application) {
        super(application);

        // Assigned before loadTrashedNotes, which reads it.
        noteRepository = NoteRepository.getInstance(application);
        loadTrashedNotes(null);
    }

    public final void loadTrashedNotes(String category) {
        NoteRepository repository = this.noteRepository;
        Log.d("d", "Retrieving all trashed Notes..");
        // Sort column, order and mode are read from the repository at call time, so a reload
        // reflects the current sort settings.
        String sql = NoteRepository.buildQuery(repository.getSortColumn(), repository.getSortOrder(), true, false, false, repository.getSortMode(), false, category, null);
        SqlQuery query = new SqlQuery(sql);
        NoteQueryFactory source = repository.noteDao.getNotes(query);
        trashedNotes = new LivePagedListBuilder(source).build();
    }

}
