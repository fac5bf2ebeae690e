/*
 * Holds the note and tag repositories and the current paged note list. Construction runs an
 * unfiltered query straight away. queryNotes replaces liveNotes with a new instance, so anything
 * observing the old one has to observe the new one again, as NotesFragment.setCategory does.
 */
package app.notes.ui;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.widget.LivePagedListBuilder;

import app.livedata.NoteLiveData;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import app.notes.list.NoteListViewModel;
import app.database.query.RawQuery;
import app.notes2.NoteQueryFactory;

public final class NotesViewModel extends NoteListViewModel {

    public final TagRepository tagRepository;
    public final NoteRepository noteRepository;
    public NoteLiveData liveNotes;

    public NotesViewModel(Application mApplication) {
        super(mApplication);
        this.noteRepository = NoteRepository.getInstance(mApplication);
        this.tagRepository = TagRepository.getInstance(mApplication);
        // Null search text, so liveNotes is already set before any fragment observes it.
        queryNotes(null);
    }

    public void queryNotes(String query) {
        NoteRepository repository = this.noteRepository;
        Log.d("d", "Retrieving all Notes matching query..");
        // Sort field, order and view filter are read from the repository at call time, so a change
        // to them only takes effect on the next query. The final tag argument is null, so no tag
        // filter is applied.
        String sql = NoteRepository.buildQuery(repository.getSortBy(), repository.getSortOrder(), false, false, false, repository.getViewFilter(), false, query, null);
        RawQuery rawQuery = new RawQuery(sql);
        NoteQueryFactory factory = repository.dao.query(rawQuery);
        liveNotes = new LivePagedListBuilder(factory).build();
    }
}
