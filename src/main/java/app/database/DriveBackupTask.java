/*
 * Runs one of several jobs picked by `mode`, with `owner`, `arg` and `extra` cast to different
 * types in each branch, so callers must pass the types that branch expects. Mode 0 reads a work
 * spec and its tags from the work database. Mode 1 hands a task to an executor. Mode 3 creates a
 * Drive folder under appDataFolder with one empty entry per local file whose name starts with
 * "noteBookDB", and returns their ids. Mode 2 fills those entries with Base64 text of the same
 * local files, using those ids. Any other mode downloads Drive entries and decodes them back into
 * local files.
 */
package app.database;

import android.util.Base64;

import androidx.work.impl.WorkDatabase;

import app.util.AppLogger;

import com.google.android.gms.internal.ads.lh1;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import app.task.TaskRunner;

import app.codec.FieldWriter;

import app.drive.DriveBackupManager;

import app.executor.ExecutorScheduler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DriveBackupTask implements Callable {
    public final int mode;
    public final Object extra;
    public final Object owner;
    public final Object arg;

    /**
     * The value of discr picks the branch in call(): 0, 1, 2 and 3 each have their own case, and
     * any other value falls to the download branch.
     */
    public DriveBackupTask(Object owner_, Object arg_, Object extra_, int discr) {
        mode = discr;
        owner = owner_;
        arg = arg_;
        extra = extra_;
    }

    // Creates the backup folder and its files on Drive
    public DriveBackupTask(DriveBackupManager owner_, File arg_) {
        mode = 3;
        owner = owner_;
        // This name becomes the Drive folder's name in mode 3, and it is also the name at which
        // the download loop stops.
        extra = "noteDataBase";
        arg = arg_;
    }

    @Override
    public final Object call() throws IOException {
        switch (mode) {
            case 0:
                // Adds the work's tags to the caller's list as a side effect, then returns its work spec for the
                // same value.
                ArrayList ids = (ArrayList) arg;
                String current = (String) extra;
                // The owner must be a WorkRuntime here, or the cast throws ClassCastException.
                WorkDatabase database = ((WorkRuntime) owner).workDatabase;
                ids.addAll(database.workTagDao().getTagsForWorkSpecId(current));
                return database.workSpecDao()
                    .getWorkSpec(current);
            case 1:
                // Returns the Future from the executor's submit, not the task's result, so call()
                // does not wait for the wrapped callable.
                return ((ExecutorScheduler) owner).executor.submit(new TaskRunner(15, (Callable) arg, (FieldWriter) extra));
            case 2:
                DriveBackupManager manager = (DriveBackupManager) owner;
                File dataFolder = (File) arg;
                String[] fileUpdateId = (String[]) extra;
                int index = 0;
                ArrayList<File> dbFilesList = new ArrayList<>();
                // listFiles() returns null when the folder is missing or is not a directory, so
                // requireNonNull turns that case into a NullPointerException.
                for (File child : Objects.requireNonNull(dataFolder.listFiles())) {
                    if (child.getName().startsWith("noteBookDB")) {
                        dbFilesList.add(child);
                    }
                }
                // With no matching files, no request is sent and the branch returns null.
                if (dbFilesList.size() > 0) {
                    for (File dbFile : dbFilesList) {
                        String currentFileName = dbFile.getName();
                        com.google.api.services.drive.model.File content = new com.google.api.services.drive.model.File();
                        content.setMimeType("application/octet-stream");
                        content.setName(currentFileName);
                        FileInputStream fin = new FileInputStream(dbFile);
                        byte[] data;
                        try {
                            data = lh1.e(fin);
                        } finally {
                            try {
                                fin.close();
                            } catch (Exception ignored) {}
                        }
                        // Base64.DEFAULT wraps the text in lines of 76 characters; the download
                        // branch joins those lines before it decodes them.
                        String encodedData = Base64.encodeToString(data, Base64.DEFAULT);
                        ByteArrayContent inputAbstractContent = ByteArrayContent.fromString("application/octet-stream", encodedData);
                        // The ids pair with files by position, so fileUpdateId must hold at least
                        // as many ids as there are matching files, in the order this folder lists
                        // them. Mode 3 builds such an array from the same kind of listing.
                        manager.drive.files().update(fileUpdateId[index], content, inputAbstractContent).execute();
                        index++;
                    }
                }
                return null;
            case 3:
                DriveBackupManager createManager = (DriveBackupManager) owner;
                String env = (String) extra;
                File localBackupFolder = (File) arg;
                Drive driveFolderManager = createManager.drive;
                FileList driveFiles = driveFolderManager.files().list().setFields("nextPageToken, files(id, name)").setPageSize(10).setSpaces("appDataFolder").execute();
                driveFiles.getFiles().clear();
                String backupFolderName = env;
                com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                    .setMimeType("application/vnd.google-apps.folder").setName(backupFolderName);
                // Giving appDataFolder as the parent places the folder in the app's own Drive
                // space, the same space the listing above queries.
                metadata.setParents(Collections.singletonList("appDataFolder"));
                com.google.api.services.drive.model.File file = driveFolderManager.files().create(metadata).setFields("id").execute();
                // A null response becomes an IOException, so callers never receive a folder
                // without an id.
                if (file == null) {
                    throw new IOException("Null result when requesting file creation.");
                } else {
                    String newFolderId = file.getId();
                    AppLogger.log("a", "Folder ID :" + newFolderId);
                    ArrayList<File> databaseFiles = new ArrayList<>();
                    for (File localFile : Objects.requireNonNull(localBackupFolder.listFiles())) {
                        if (localFile.getName().startsWith("noteBookDB")) {
                            databaseFiles.add(localFile);
                        }
                    }
                    // If no local file matches, this stays null, so the caller gets null rather
                    // than an empty array.
                    String[] fileIds = null;
                    int index1 = 0;
                    if (databaseFiles.size() > 0) {
                        fileIds = new String[databaseFiles.size()];
                        for (File localFile : databaseFiles) {
                            com.google.api.services.drive.model.File createFile = new com.google.api.services.drive.model.File();
                            createFile.setName(localFile.getName());
                            createFile.setParents(Collections.singletonList(newFolderId));
                            com.google.api.services.drive.model.File createFile1 = driveFolderManager.files()
                                .create(createFile).setFields("id, parents").execute();
                            if (createFile1 == null) {
                                throw new IOException("Null result when requesting file creation.");
                            }
                            AppLogger.log("a", "File ID :" + createFile1.getId());
                            // The ids are stored in the same order as databaseFiles, which is the
                            // order mode 2 walks them.
                            fileIds[index1] = createFile1.getId();
                            index1++;
                        }
                    }
                    return fileIds;
                }
            default:
                DriveBackupManager downloadManager = (DriveBackupManager) owner;
                List<com.google.api.services.drive.model.File> driveFilesList = (List<com.google.api.services.drive.model.File>) arg;
                File localDownloadFolder = (File) extra;
                for (com.google.api.services.drive.model.File fetchFile : driveFilesList) {
                    // This break ends the whole loop, not just this entry, so entries listed after
                    // the "noteDataBase" folder are never downloaded.
                    if (fetchFile.getName().equals("noteDataBase")) {
                        break;
                    }
                    String fileId = fetchFile.getId();
                    String output;
                    try (InputStream in = downloadManager.drive.files().get(fileId).executeMediaAsInputStream();
                         BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
                        StringBuilder builder = new StringBuilder();
                        String line;
                        // readLine drops the line breaks, and Base64.decode accepts the joined
                        // text. For example, two wrapped lines of 76 and 12 characters become one
                        // 88-character string.
                        while ((line = r.readLine()) != null) {
                            builder.append(line);
                        }
                        output = builder.toString();
                    }
                    byte[] fileBytes = Base64.decode(output, Base64.DEFAULT);
                    // The name comes from Drive, so it is resolved against the download folder and
                    // checked before anything is written.
                    File target = resolveInside(localDownloadFolder, fetchFile.getName());
                    try (FileOutputStream fileOpStream = new FileOutputStream(target)) {
                        fileOpStream.write(fileBytes);
                    }
                }

                return null;
        }
    }

    /**
     * Throws if the resolved path leaves base. For example, with base /data/x, the name "../y"
     * resolves to /data/y, which does not start with "/data/x/", so an IOException is thrown.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File target = new File(base, name);
        String basePath = base.getCanonicalPath();
        // Adding the separator keeps a sibling such as /data/xy from passing the check for
        // /data/x.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!target.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }
}
