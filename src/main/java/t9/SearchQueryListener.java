package t9;

import androidx.appcompat.widget.SearchView;

import app.notes.list.NoteListFragment;

/**
 * Searches a note list as the user types: the text is kept as the list's search string (so the
 * menu can restore it and the empty state can tell a search apart) and handed to the list.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final NoteListFragment fragment;

    public SearchQueryListener(NoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(newText);
        return true;
    }

    private void search(String query) {
        fragment.sInputSearchStr = query;
        fragment.searchClosed = false;
        fragment.onSearchQuery(query);
    }
}
