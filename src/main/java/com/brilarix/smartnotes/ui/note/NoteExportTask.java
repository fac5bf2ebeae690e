/*
 * Shares a snapshot of the editor's container view. Index 0 writes it as Notebook.png under the
 * app's external Pictures directory, and any other index wraps it in a PDF saved as Notebook.pdf
 * under Documents. Both paths capture the bitmap, build a content URI through FileProvider, write
 * the file and then open a share chooser with that URI as EXTRA_STREAM. Each run reuses a fixed
 * file name, and FileOutputStream truncates the existing file, so only the latest export stays on
 * disk.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.helpers.SnackbarUiHelper;
import app.task.ClickHandler;
import app.util.AppLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class NoteExportTask implements Runnable {
    public final int index;
    public final ClickHandler holder;

    public NoteExportTask(ClickHandler holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                NoteEditorActivity activity = (NoteEditorActivity) this.holder.target;
                String fileName = "Notebook.png";

                Bitmap bitmap = SnackbarUiHelper.captureLayoutBitmap(activity.container);
                try {
                    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                    // The URI is built before the file is written, since getUriForFile only maps
                    // the path under the package-name-plus-".provider" authority. It throws
                    // IllegalArgumentException if no provider with that authority covers this
                    // directory.
                    Uri uri = FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".provider", file);

                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    // This lets the receiving app read the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type is looked up through the provider for this URI, and
                    // FileProvider derives it from the file name's extension.
                    share.setDataAndType(uri, activity.getContentResolver().getType(uri));
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (IOException e) {
                    AppLogger.logError(e);
                }

                return;
            }

            default: {
                NoteEditorActivity activity = (NoteEditorActivity) this.holder.target;

                Bitmap bitmap = SnackbarUiHelper.captureLayoutBitmap(activity.container

                );
                // The PdfDocument built from the bitmap must be closed after writing, which the
                // finally block below handles.
                PdfDocument pdfDocument = SnackbarUiHelper.bitmapToPdf(bitmap);
                // Saving the PDF
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Notebook.pdf");
                Uri uri = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider", file);
                // If writing fails, the trace is printed and no chooser is opened.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdfDocument.writeTo(out);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Runs whether the write succeeded or failed, so the document is released both
                    // before the early return and before sharing.
                    pdfDocument.close();
                }
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("application/pdf");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(share, "Share"));
                return;


            }
        }
    }
}
