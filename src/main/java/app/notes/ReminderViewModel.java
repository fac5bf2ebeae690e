/*
 * Keeps a paged, observable list of notes queried through NoteRepository: either the notes with a
 * reminder or, when checklists is set, the checklist notes.
 */
package app.notes;

import app.notes.jobs.NoteRepository;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.widget.LivePagedListBuilder;

import app.notes.list.NoteListViewModel;

import database.SqlQuery;

import datasource.NoteDataSource;

import paging.LivePagedData;

public final class ReminderViewModel extends NoteListViewModel {

    public final NoteRepository repository;
    public LivePagedData notes;
    /** Set, the list holds the checklist notes instead of those with a reminder. */
    public boolean checklists;

    public ReminderViewModel(Application application) {
        super(application);
        repository = NoteRepository.getInstance(application);
        // Runs before any caller can set checklists, so the first list is always the reminder
        // query with no category.
        loadNotes(null);
    }

    public final void loadNotes(String category) {
        Log.d("d", "Retrieving all reminder Notes..");
        String query = NoteRepository.buildQuery(repository.getSortColumn(), repository.getSortOrder(),
                false, false, checklists, repository.getFilter(), !checklists, category, null);
        NoteDataSource source = repository.noteDao.getNotes(new SqlQuery(query));
        // Each call replaces notes with a new LivePagedData, so the caller must move its observers
        // to the new one.
        notes = new LivePagedListBuilder(source).build();
    }
}
