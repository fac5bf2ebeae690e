/*
 * One class acts as many small callbacks. A kind tag and two generic fields, target and argument,
 * select and feed each behaviour. complete moves a set of notes to trash, or deletes trashed notes
 * together with their attachment files, then finishes the completion and shows a snackbar. produce
 * either deletes stored events by id or records dropped-event counts. onComplete clears a cache
 * entry, records a remote-config fetch result, or starts a Drive download from a file listing.
 * call starts audio recording on a note screen, and accept forwards a descriptor to two consumers
 * in turn.
 */
package app.transport.runtime;

import androidx.appcompat.widget.Toolbar;

import app.util.AppLogger;
import util.Tasks;

import com.google.api.services.drive.model.FileList;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;

import app.database.DriveBackupTask;

import app.helpers.SnackbarUiHelper;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import cache.MemoryCache;

import app.attachment.Callback;
import app.attachment.FileUtils;

import archive.ArchiveFragment;
import backup.DriveBackupManager;
import completion.Completion;
import completion.CompletionSource;
import eventlog.EventStore;
import favorites.FavoritesFragment;
import function.Consumer;
import function.ModelDescriptor;
import installation.InstallationListener;
import installation.InstallationTask;
import metrics.DropReason;
import store.Producer;
import app.notes.TodosFragment;
import app.trash.TrashFragment;

public final class StoreActionHandler implements Producer, Consumer, InstallationListener, Completion, Callback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StoreActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by onComplete when kind is 4. target is the fetcher and argument is the fetch time.
     */
    private void recordFetchResult(InstallationTask task) {
        remoteconfig.RemoteConfigFetcher fetcher = (remoteconfig.RemoteConfigFetcher) this.target;
        Date fetchTime = (Date) this.argument;
        int[] fetchTags = remoteconfig.RemoteConfigFetcher.FETCH_TAG;
        fetcher.getClass();
        if (task.isSuccessful()) {
            remoteconfig.ConfigSettings configSettings = fetcher.settings;
            synchronized (configSettings.lock) {
                // Writes status -1 and the fetch time in milliseconds under the settings lock, so
                // concurrent writers don't interleave the two values.
                configSettings.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
            return;
        }
        Exception exception = task.getException();
        // A failed task with no exception leaves the stored settings unchanged.
        if (exception == null) {
            return;
        }
        boolean throttled = exception instanceof remoteconfig.ThrottledException;
        remoteconfig.ConfigSettings settings = fetcher.settings;
        // A throttling exception is reported separately from every other failure type.
        if (throttled) {
            settings.onThrottled();
        } else {
            settings.onFailure();
        }
    }

    @Override
    public final void call() {
        final AbstractNoteActivity activity = (AbstractNoteActivity) this.target;
        final android.view.View recordingButton = (android.view.View) this.argument;
        activity.isRecording = true;
        activity.styleRecordingButton(recordingButton);
        final File audioFile = FileUtils.createMediaFile(activity, ".amr");
        if (audioFile != null) {
            // The recorder is configured only when first created. Later calls reuse it and change
            // only its output file.
            if (activity.recorder == null) {
                activity.recorder = new android.media.MediaRecorder();
                activity.recorder.setAudioSource(android.media.MediaRecorder.AudioSource.MIC);
                activity.recorder.setOutputFormat(android.media.MediaRecorder.OutputFormat.MPEG_4);
                activity.recorder.setAudioEncoder(android.media.MediaRecorder.AudioEncoder.AAC);
                // Records 96 kbps AAC at 44.1 kHz in an MPEG-4 container.
                activity.recorder.setAudioEncodingBitRate(96000);
                activity.recorder.setAudioSamplingRate(44100);
            }
            activity.pendingPath = audioFile.getAbsolutePath();
            activity.recorder.setOutputFile(activity.pendingPath);
            try {
                // The save time is taken just before prepare, so it is set even if recording then
                // fails.
                activity.lastSaveTime = java.util.Calendar.getInstance().getTimeInMillis();
                activity.recorder.prepare();
                activity.recorder.start();
                // Returning here skips the error snackbar below. That snackbar is reached only on
                // a failure path.
                return;
            } catch (java.io.IOException | IllegalStateException e) {
                AppLogger.log(e);
            }
        }
        Toolbar toolbar = activity.getToolbar();
        int n = SnackbarUiHelper.NONE;
        SnackbarUiHelper.showSnackbar(activity, toolbar, activity.getString(R.string.error));
    }

    @Override
    public final void complete(final CompletionSource completion) {
        int kind = this.kind;
        int i = 0;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kinds 6, 7 and 8 differ only in the fragment type and repository. Each flags every
            // note as trash and saves the whole array in one update call.
            case 6: {
                TodosFragment fragment6 = (TodosFragment) target;
                NoteEntity[] entities = (NoteEntity[]) argument;
                int fragmentId = TodosFragment.FRAGMENT_ID;
                fragment6.getClass();
                int length = entities.length;
                while (i < length) {
                    entities[i].setTrash(true);
                    i++;
                }
                fragment6.viewModel.repository.update(entities);
                completion.finish();
                fragment6.getMainActivity().showSnackbar(fragment6.getString(R.string.note_snackbar_message_trash));
                return;
            }
            case 7: {
                ArchiveFragment fragment7 = (ArchiveFragment) target;
                NoteEntity[] entities = (NoteEntity[]) argument;
                int fragmentId = ArchiveFragment.FRAGMENT_ID;
                fragment7.getClass();
                int length = entities.length;
                while (i < length) {
                    entities[i].setTrash(true);
                    i++;
                }
                fragment7.viewModel.noteRepository.update(entities);
                completion.finish();
                fragment7.getMainActivity().showSnackbar(fragment7.getString(R.string.note_snackbar_message_trash));
                return;
            }
            case 8: {
                FavoritesFragment fragment8 = (FavoritesFragment) target;
                NoteEntity[] entities = (NoteEntity[]) argument;
                int fragmentId = FavoritesFragment.FRAGMENT_ID;
                fragment8.getClass();
                int length = entities.length;
                while (i < length) {
                    entities[i].setTrash(true);
                    i++;
                }
                fragment8.viewModel.noteRepository.update(entities);
                completion.finish();
                fragment8.getMainActivity().showSnackbar(fragment8.getString(R.string.note_snackbar_message_trash));
                return;
            }
            // Permanent deletion. It first removes each note's attachment files, then deletes the
            // note rows.
            default: {
                TrashFragment fragment = (TrashFragment) target;
                NoteEntity[] entities = (NoteEntity[]) argument;
                int fragmentId = TrashFragment.INITIAL_POSITION;
                fragment.getClass();
                // One try surrounds the whole loop. The first exception stops the remaining file
                // deletions, but the rows are still deleted below.
                try {
                    for (NoteEntity entity : entities) {
                        StyleModal styleModal = new StyleModal(entity.getNoteTheme());
                        AttachmentModal attachmentModal = new AttachmentModal();
                        // The note's attachment JSON is read from the note's theme data.
                        attachmentModal.buildFromJson(styleModal.getNote_attachment());
                        for (Attachment attachment : attachmentModal.getAttachmentsList()) {
                            // The media file name is the last segment of the attachment's URI.
                            FileUtils.deleteMediaFile(NoteApplication.appContext, attachment.getUri().getLastPathSegment());
                        }
                    }
                } catch (Exception e) {
                    AppLogger.log(e);
                }
                fragment.viewModel.noteRepository.delete(entities);
                completion.finish();
                fragment.getMainActivity().showSnackbar(fragment.getString(R.string.trash_snackbar_message_delete));
                return;
            }
        }
    }

    @Override
    public final java.lang.Object produce() {
        int kind = this.kind;
        Object second = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                CalendarCallback session = (CalendarCallback) target;
                Iterable iterable = (Iterable) second;
                EventStore eventStore = (EventStore) session.databaseHelper;
                eventStore.getClass();
                // An empty id set issues no SQL statement at all.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + EventStore.formatIds(iterable);
                    eventStore.getDatabase().execSQL(str);
                    return null;
                }
                return null;
            default:
                CalendarCallback session2 = (CalendarCallback) target;
                Map map = (Map) second;
                session2.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The Integer count is widened to long. For example, an entry with key "t" and
                    // value 3 records 3 drops for "t" with reason INVALID_PAYLOD.
                    long eventCount = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String transportName = (String) entry.getKey();
                    EventStore eventStore2 = (EventStore) session2.healthStore;
                    eventStore2.getClass();
                    eventStore2.inTransaction(new DroppedEvent(eventCount, transportName, reason));
                }
                return null;
        }
    }

    @Override
    public final void accept(ModelDescriptor descriptor) {
        Consumer consumer2 = (Consumer) this.target;
        Consumer consumer3 = (Consumer) this.argument;
        consumer2.accept(descriptor);
        consumer3.accept(descriptor);
    }

    @Override
    public final Object onComplete(InstallationTask task) throws IOException {
        switch (kind) {
            case 3:
                MemoryCache cache = (MemoryCache) target;
                String s = (String) argument;
                // Locks the cache object itself so the removal doesn't race with other code
                // synchronized on the same cache.
                synchronized (cache) {
                    cache.entries.remove(s);
                }
                return task;
            case 4:
                recordFetchResult(task);
                return task;
            default:
                DriveBackupManager manager3 = (DriveBackupManager) target;
                File file = (File) argument;
                int i2 = DriveBackupManager.STATE;
                manager3.getClass();
                FileList fileList = (FileList) task.getResult();
                // A missing file list becomes an IOException, which fails this continuation.
                if (fileList == null) {
                    throw new IOException("Null file list when requesting file download.");
                }
                List<com.google.api.services.drive.model.File> files = fileList.getFiles();
                ExecutorService executorService = manager3.executor;
                // Hands the Drive file listing and the local target file to a DriveBackupTask
                // tagged 4. That task runs on the manager's executor.
                return Tasks.runAsync(new DriveBackupTask(manager3, files, file, 4), executorService);
        }
    }
}
