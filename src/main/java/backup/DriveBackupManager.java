package backup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The base of the Google Drive backup manager (app.drive.DriveBackupManager): the executor that
 * its Drive tasks run on. STATE is the manager's starting state.
 */
public abstract class DriveBackupManager {

    public static final int STATE = 0;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
