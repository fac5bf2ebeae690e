/*
 * Holds no list state of its own; it only hands the application to AndroidViewModel.
 */
package app.notes.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoteListViewModel extends AndroidViewModel {
   public NoteListViewModel(Application application) {
      super(application);
   }
}
