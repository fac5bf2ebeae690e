package events;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

import app.database.DriveBackupTask;
import drive.DriveBackupManager;

/**
 * The second step of a Drive upload: once the backup folder and its files exist on Drive (the
 * previous task's result holds their ids, in the order of the local files), the local database
 * files named under {@code folder} are written into them on the manager's executor.
 */
public final class EventStatsQuery implements Continuation<Object, Task<Object>> {
    public final DriveBackupManager manager;
    public final File folder;
    public final String backupName;
    public final int kind;

    public EventStatsQuery(DriveBackupManager manager, File folder, String backupName, int kind) {
        this.manager = manager;
        this.folder = folder;
        this.backupName = backupName;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        String[] fileIds = (String[]) task.getResult();
        return Tasks.call(manager.executor, new DriveBackupTask(manager, folder, fileIds, 2));
    }
}
