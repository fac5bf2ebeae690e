package helpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the database folder to a backup folder and back. */
public final class LocalBackupHelper {

    private LocalBackupHelper() {
    }

    /**
     * Copies every file of the source folder into the destination folder, which is created when
     * missing; files already there are overwritten. Returns false when the source is no folder or
     * a copy fails.
     */
    public static boolean copyDirectory(String sourcePath, String destinationPath) {
        File source = new File(sourcePath);
        File[] files = source.listFiles();
        if (files == null) {
            return false;
        }
        File destination = new File(destinationPath);
        if (!destination.isDirectory() && !destination.mkdirs()) {
            return false;
        }
        try {
            for (File file : files) {
                if (file.isFile()) {
                    copyFile(file, new File(destination, file.getName()));
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void copyFile(File source, File destination) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
