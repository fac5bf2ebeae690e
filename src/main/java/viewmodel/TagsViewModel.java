package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;

/**
 * The tag screen's stores: the tags and the notes that carry them.
 */
public final class TagsViewModel extends AndroidViewModel {
    public final TagRepository tagRepository;
    public final NoteRepository noteRepository;

    public TagsViewModel(Application application) {
        super(application);
        tagRepository = TagRepository.getInstance(application);
        noteRepository = NoteRepository.getInstance(application);
    }
}
