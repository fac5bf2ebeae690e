package favorites;

import app.notes.list.NoteListFragment;
import app.notes.ui.NotesViewModel;

/** The list of favourite notes, on the shared note list with the notes view model. */
public class FavoritesFragment extends NoteListFragment {
    public static final int FRAGMENT_ID = 3;

    public NotesViewModel viewModel;

    @Override
    public void onSearchQuery(String query) {
        viewModel.queryNotes(query);
    }
}
