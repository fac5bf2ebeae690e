package helpers;

/** Copies the files of a folder into another folder (the automatic backup of the database). */
public final class FileCopier {

    private FileCopier() {
    }

    /** Returns whether the copy succeeded. */
    public static boolean copy(String sourcePath, String destinationPath) {
        return LocalBackupHelper.copyDirectory(sourcePath, destinationPath);
    }
}
