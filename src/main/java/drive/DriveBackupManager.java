package drive;

import com.google.api.services.drive.Drive;

/** The Google Drive backup manager that the settings screen builds from a signed-in Drive service. */
public class DriveBackupManager extends app.drive.DriveBackupManager {

    public DriveBackupManager(Drive drive) {
        super(drive);
    }
}
