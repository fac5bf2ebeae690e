package app.drive;

import com.google.api.services.drive.Drive;

/**
 * Backs the notes database up to the app folder of the user's Google Drive; its Drive tasks run on
 * the base class's executor.
 */
public class DriveBackupManager extends backup.DriveBackupManager {
    public final Drive drive;

    public DriveBackupManager(Drive drive) {
        this.drive = drive;
    }
}
