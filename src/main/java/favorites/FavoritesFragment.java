/*
 * Shows pinned notes in the shared note list: on view creation it builds a paged query over the
 * repository's current sort, order and view filter, binds it to the view model's live notes and
 * observes it; a search or category change drops the old observer, rebuilds the query with the
 * text and observes again.
 */
package favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LivePagedListBuilder;

import app.database.query.RawQuery;
import app.executors.AppExecutors;
import app.notes.ObserverDispatcher;
import app.notes.jobs.NoteRepository;
import app.notes.list.NoteListFragment;
import app.notes.ui.NotesViewModel;

import com.brilarix.smartnotes.R;

import notes.ui.list.NoteListAdapter;

/** The list of favourite notes, on the shared note list with the notes view model. */
public class FavoritesFragment extends NoteListFragment {
    public static final int FRAGMENT_ID = 3;

    public NotesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated dashboard layout is what the fragment returns; the view from the super call
        // is not used.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    /** Sets up the list as the other note lists do, titled "Pinned Notes" for its empty state. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (NotesViewModel) new AppExecutors(this).get(NotesViewModel.class);
        recyclerView = view.findViewById(R.id.recycler_notes);
        stateView = view.findViewById(R.id.state_view);
        screenTitle = "Pinned Notes";
        screenMode = 0;
        updateLayoutManager();
        adapter = new NoteListAdapter(getContext(), this, isGridView);
        recyclerView.setAdapter(adapter);
        // The query must be built before observing, since observe binds to whichever live list the
        // view model holds at that moment.
        queryPinned(null);
        viewModel.liveNotes.observe(getViewLifecycleOwner(), new ObserverDispatcher(FRAGMENT_ID, this));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSearchQuery(String query) {
        // Removing observers before replacing liveNotes keeps the old list from still delivering
        // to this fragment.
        viewModel.liveNotes.removeObservers(getViewLifecycleOwner());
        queryPinned(query);
        firstLoadDone = false;
        viewModel.liveNotes.observe(getViewLifecycleOwner(), new ObserverDispatcher(FRAGMENT_ID, this));
    }

    /** Points the view model's live notes at the pinned notes matching the search text. */
    private void queryPinned(String query) {
        NoteRepository repository = viewModel.noteRepository;
        String sql = NoteRepository.buildQuery(repository.getSortBy(), repository.getSortOrder(), false, true, false,
                repository.getViewFilter(), false, query, null);
        viewModel.liveNotes = new LivePagedListBuilder(repository.dao.query(new RawQuery(sql))).build();
    }

    @Override
    public void setCategory(String category) {
        // A category is treated as search text, so it filters the pinned notes the same way.
        onSearchQuery(category);
    }
}
