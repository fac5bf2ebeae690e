package app.notes;

import androidx.lifecycle.Observer;

import com.brilarix.smartnotes.ui.note.ErrorInfo;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;

import paging.PagedListSnapshot;

import app.notes.ui.NotesFragment;

import archive.ArchiveFragment;

import favorites.FavoritesFragment;

import app.trash.TrashFragment;

public final class ObserverDispatcher implements Observer {
    /**
     * Selects the case in onChanged; any value outside 0 to 5, such as 6 or -1, falls through to
     * the NoteController case.
     */
    public final int kind ;
    public final Object target ;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind ;
        this.target = target ;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(kind) {
            case 0 :
                TodosFragment todosFragment = (TodosFragment) target ;
                PagedListSnapshot todoNotes = (PagedListSnapshot) obj ;

                todosFragment.submitList(todoNotes) ;

                return ;
            case 1 :
                NotesFragment notesFragment = (NotesFragment) target ;
                PagedListSnapshot notes = (PagedListSnapshot) obj ;

                notesFragment.submitList(notes) ;

                return ;
            case 2 :
                ArchiveFragment archiveFragment = (ArchiveFragment) target ;
                PagedListSnapshot archivedNotes = (PagedListSnapshot) obj ;

                archiveFragment.submitList(archivedNotes) ;

                return ;
            case 3 :
                FavoritesFragment favoritesFragment = (FavoritesFragment) target ;
                PagedListSnapshot favoriteNotes = (PagedListSnapshot) obj ;

                favoritesFragment.submitList(favoriteNotes) ;

                return ;
            case 4 :
                TrashFragment trashFragment = (TrashFragment) target ;
                PagedListSnapshot trashedNotes = (PagedListSnapshot) obj ;

                trashFragment.submitList(trashedNotes) ;

                return ;
            case 5 :
                NoteChecklistController checklistController = (NoteChecklistController) target ;
                ErrorInfo checklistInfo = (ErrorInfo) obj ;

                // An error wins: when it is set, the message is not shown, and the input text is
                // replaced only when error is null.
                Throwable checklistError = checklistInfo.error ;
                if (checklistError != null) {
                    checklistController.inputLayout.setError(checklistError.getLocalizedMessage()) ;
                } else {
                    checklistController.inputText.setText(checklistInfo.message) ;
                }

                return ;

            default :
                NoteController noteController = (NoteController) target ;
                ErrorInfo noteInfo = (ErrorInfo) obj ;

                // Unlike case 5, the error and the message both go to the same view, targetText.
                Throwable noteError = noteInfo.error ;
                if (noteError != null) {
                    noteController.targetText.setError(noteError.getLocalizedMessage()) ;
                } else {
                    noteController.targetText.setText(noteInfo.message) ;
                }

                return ;
        }
    }
}
