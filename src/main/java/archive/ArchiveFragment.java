package archive;

import app.notes.list.NoteListFragment;
import app.notes.ui.NotesViewModel;

/**
 * The archived notes list (list id 2) on the shared note list screen; its view model holds the
 * repository that moves notes to trash.
 */
public class ArchiveFragment extends NoteListFragment {

    public static final int FRAGMENT_ID = 2;

    public NotesViewModel viewModel;

    @Override
    public void onSearchQuery(String query) {
        viewModel.queryNotes(query);
    }

    @Override
    public void setCategory(String category) {
        onSearchQuery(category);
    }
}
