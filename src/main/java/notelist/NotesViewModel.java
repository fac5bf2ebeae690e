/*
 * Android view model that gets the application's NoteRepository from NoteRepository.getInstance
 * once, in its constructor.
 */
package notelist;

import app.notes.jobs.NoteRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class NotesViewModel extends AndroidViewModel {
    public final NoteRepository repository;

    public NotesViewModel(Application application) {
        super(application);
        this.repository = NoteRepository.getInstance(application);
    }
}
