package callables;

import com.google.api.services.drive.model.FileList;

import java.util.concurrent.Callable;

import app.drive.DriveBackupManager;

/**
 * A Drive request run on the backup manager's executor. Kind 7 lists the files of the app's
 * private Drive space (appDataFolder), which the cloud restore then downloads.
 */
public final class DriveCallable implements Callable<Object> {

    public final int kind;

    public final Object target;

    public DriveCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        DriveBackupManager manager = (DriveBackupManager) target;
        FileList files = manager.drive.files().list()
                .setFields("nextPageToken, files(id, name)")
                .setPageSize(10)
                .setSpaces("appDataFolder")
                .execute();
        return files;
    }
}
