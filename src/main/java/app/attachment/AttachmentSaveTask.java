package app.attachment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.helpers.SnackbarUiHelper;
import app.helpers.UriHelper;
import app.util.AppLogger;

import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Locale;

public final class AttachmentSaveTask extends AsyncTask<Void, Void, Attachment> {
    public final Uri uri;
    public final AttachingFileListener noteScreen;
    public final WeakReference<Activity> activityRef;
    public final String name;

    public AttachmentSaveTask(Activity activity, Uri uri, String name, AttachingFileListener noteScreen) {
        this.activityRef = new WeakReference<>(activity);
        this.uri = uri;
        // A null or empty name is stored as "", so later code never sees null here.
        this.name = TextUtils.isEmpty(name) ? "" : name;
        this.noteScreen = noteScreen;
    }


    @Override public final Attachment doInBackground(Void... params) {

        Context context = NoteApplication.appContext;
        File attachmentFile = null;
        String mimeType = "";
        String name = UriHelper.getFileName(context, uri);
        String extension = "";

        // The extension is taken from the last dot onward and lowercased. Example: "Photo.JPG"
        // gives ".jpg", and a name with no dot gives "".
        String fileName = UriHelper.getFileName(context, uri);
        if (!TextUtils.isEmpty(fileName)) {
            int dot = fileName.lastIndexOf('.');
            if (dot != -1) {
                extension = fileName.substring(dot);
            }
        }
        extension = extension.toLowerCase(Locale.getDefault());

        // Checking external storage availability; the toast is shown from the main thread
        if (!FileUtils.isExternalStorageWritable()) {
            // A Toast must be shown from the main thread, so it is posted through a Handler on the
            // main looper. attachmentFile stays null, which makes the task return null.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.storage_not_available), Toast.LENGTH_SHORT).show());
        } else {
            attachmentFile = FileUtils.createMediaFile(context, extension);

            // Preparing streams
            FileOutputStream output = null;
            InputStream input = null;
            try {
                input = context.getContentResolver().openInputStream(uri);
                output = new FileOutputStream(attachmentFile);

                // Transfer bytes from in to out
                byte[] buf = new byte[8192];
                // Bytes move in 8192-byte chunks. A null input stream makes the loop write
                // nothing.
                int len;

                try{
                    // A read or write failure mid-copy nulls attachmentFile, so no Attachment is
                    // built for the partial file.
                    while (input != null && (-1 != (len = input.read(buf)))) {
                        output.write(buf, 0, len);
                    }
                }catch(IOException e){
                    AppLogger.logError(e);
                    // A copy cut short is no attachment.
                    attachmentFile = null;
                }

            } catch (IOException openError) {
                // Streams could not be opened: copying the file from its path instead
                try {
                    // When opening either stream throws an IOException, the copy falls back to the
                    // file path that UriHelper resolves.
                    String path = UriHelper.getPath(context, uri);
                    File file = new File(path);
                    th.FileUtils.copyFile(file, attachmentFile);
                } catch (NullPointerException e) {

                    // A NullPointerException while resolving that path triggers a second attempt
                    // with the URI's own path.
                    try {
                        File file = new File(uri.getPath());
                        th.FileUtils.copyFile(file, attachmentFile);
                    } catch (IOException e2) {
                        AppLogger.logError(e2);
                        attachmentFile = null;
                    }

                } catch (IOException e) {
                    AppLogger.logError(e);

                    attachmentFile = null;
                }
            } finally {
                // Whichever streams were opened are closed here on every path, including after a
                // failed copy.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    AppLogger.logError(e);
                }
            }
        }

        Attachment attachment = null;

        if (attachmentFile != null) {
            mimeType = FileUtils.getMimeType(context, uri);
            if (mimeType != null) {
                if (mimeType.contains("image/")) {
                    mimeType = "image/jpeg";
                } else if (mimeType.contains("audio/")) {
                    mimeType = "audio/amr";
                } else if (mimeType.contains("video/")) {
                    mimeType = "video/mp4";
                } else {
                    mimeType = "file/*";
                }
            }

            attachment = new Attachment(Uri.fromFile(attachmentFile), mimeType);
            attachment.setName(name);
            // The size recorded is the byte length of the copy on disk, not of the source.
            attachment.setSize(attachmentFile.length());
        }

        if (attachment != null) {
            attachment.setName(this.name);
        }
        return attachment;
    }


    @Override public final void onPostExecute(Attachment newAttachment) {

        // With no live activity the copy is not attached; instead the new file's path is passed to
        // th.FileUtils.forceDelete when storage is writable.
        if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) {

            // Only a copy that actually produced an Attachment is deleted, and only when external
            // storage is writable; otherwise a toast reports that storage is unavailable.
            if (newAttachment != null) {

                Context context = NoteApplication.appContext;
                Uri uri = newAttachment.getUri();
                String path = uri.getPath();
                if (!FileUtils.isExternalStorageWritable()) {
                    Toast.makeText(context, context.getString(R.string.storage_not_available), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        File file = new File(path);
                        th.FileUtils.forceDelete(file);
                    } catch (IOException e) {
                        AppLogger.logError(e);
                    }
                }
            }
            return;
        }

        // The listener must be an AbstractNoteActivity, or this cast throws. The attachment is
        // added first, then the adapter is notified and the grid refreshed, so the grid redraws
        // with the new item.
        AbstractNoteActivity activity = (AbstractNoteActivity) noteScreen;
        if (newAttachment != null) {
            activity.addAttachmentToNote(newAttachment);
            activity.attachmentAdapter.notifyDataSetChanged();
            activity.attachmentGrid.refresh();
        } else {
            Toolbar toolbar = activity.getToolbar();
            SnackbarUiHelper.showSnackbar(activity, toolbar, activity.getString(R.string.error_saving_attachments));
            // After a failed save, any null entry in the modal's attachment list is removed and
            // noteModified is set, so the note is treated as changed.
            if (activity.attachmentModal.getAttachmentsList().contains(null)) {
                activity.attachmentModal.removeAttachment(null);
                activity.noteModified = true;
            }
        }
    }

}
