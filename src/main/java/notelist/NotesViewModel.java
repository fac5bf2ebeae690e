package notelist;

import app.notes.jobs.NoteRepository;

import android.app.Application;

import androidx.lifecycle.a_2;

public final class NotesViewModel extends a_2 {
    public final NoteRepository repository;

    public NotesViewModel(Application application) {
        super(application);
        // The repository is taken from the Application, not an Activity context.
        this.repository = NoteRepository.getInstance(application);
    }
}
