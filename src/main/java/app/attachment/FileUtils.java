/*
 * Static helpers for media files in the app-specific external files directory, plus a MIME lookup
 * for a Uri. createMediaFile and deleteMediaFile both check isExternalStorageWritable first and
 * resolve names against getExternalFilesDir(null), so the name of a File from createMediaFile can
 * be passed to deleteMediaFile.
 */
package app.attachment;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilarix.smartnotes.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class FileUtils {

  public static final int DEFAULT_MODE = 0;

  /**
   * Returns null when storage is not writable; otherwise a File named by a timestamp (date,
   * underscore, time, underscore, milliseconds) followed by extension. No dot is added, so
   * extension should include it. Only the path is built; nothing is created on disk.
   */
  public static File createMediaFile(Context context, String extension) {
    File rootDir = null;
    if (isExternalStorageWritable()) {
      File mediaDir = context.getExternalFilesDir(null);
      String fileName = null;
      synchronized (FileUtils.class) {
        // A null extension gives a bare timestamp name.
        String suffix = extension == null ? "" : extension;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
        fileName = dateFormat.format(calendar.getTime()) + suffix;
      }
      rootDir = new File(mediaDir, fileName);
    }
    return rootDir;
  }

  /**
   * Deletes a media File by it's filename.
   */
  public static void deleteMediaFile(@NonNull final Context context,
                              @Nullable final String filename) {
    // Unwritable storage shows a toast and deletes nothing; a null filename is ignored, and the
    // result of delete is not checked.
    if (!isExternalStorageWritable()) {
      Toast.makeText(context, context.getString(R.string.storage_not_available),
          Toast.LENGTH_SHORT).show();
    } else if (filename == null) { /* do nothing */
    } else {
      File file = context.getExternalFilesDir(null);
      File mediaFile = new File(file, filename);
      mediaFile.delete();
    }
  }

  public static boolean isExternalStorageWritable() {
    Object object = Environment.getExternalStorageState();
    boolean readable = false;
    boolean writable = false;
    // Only MEDIA_MOUNTED yields true; a read-only mount counts as readable but not writable, so it
    // still returns false.
    switch (((String) object)) { case Environment.MEDIA_MOUNTED:
        writable = true;
        readable = true;
        break; case Environment.MEDIA_MOUNTED_READ_ONLY:
        writable = false;
        readable = true;
        break; default:
        writable = false;
        readable = false;
    }

    return readable && writable;
  }

  /**
   * Get the type/media of a {@link Uri} by it's instance.
   */
  @SuppressWarnings("unused")
  public static String getMimeType(
      @NonNull final Context context, @NonNull final Uri uri) {
    // The ContentResolver's type wins. Only when it is null is the type guessed from the extension
    // in the Uri text, and null comes back if neither gives one.
    ContentResolver contentResolver = context.getContentResolver();
    String mimeType = contentResolver.getType(uri);

    if (mimeType == null) {
      String fileExtension =
          MimeTypeMap.getFileExtensionFromUrl(uri.toString());

      if (fileExtension != null) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
      }
    }

    return mimeType;
  }
}
