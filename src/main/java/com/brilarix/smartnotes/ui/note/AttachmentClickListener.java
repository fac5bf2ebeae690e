package com.brilarix.smartnotes.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import app.attachment.AppHelpers;
import app.attachment.FileUtils;
import app.helpers.SnackbarUiHelper;
import app.util.AppLogger;
import app.util.MiscUtils;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.note.attachment.GalleryActivity;

import java.io.IOException;
import java.util.ArrayList;

import bundles.NoteBundleHelper;

public final class AttachmentClickListener implements AdapterView.OnItemClickListener {
    public final AbstractNoteActivity noteActivity;

    public AttachmentClickListener(AbstractNoteActivity controller) {
        this.noteActivity = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        AbstractNoteActivity controller = noteActivity;
        Attachment attachment = (Attachment) adapterView.getAdapter().getItem(position);
        // The shareable URI is worked out for every tap, though only the file branch uses it.
        Uri shareableUri = AppHelpers.getShareableUri(attachment);
        Intent intent = null;
        if ("file/*".equals(attachment.getMime_type())) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setDataAndType(shareableUri, FileUtils.getMimeType(controller, shareableUri));
            // These flags grant the receiving app read and write access to the shareable URI.
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // When no installed app can handle the view intent, a snackbar is shown and intent
            // stays null, so nothing is started.
            if (!MiscUtils.canHandleIntent(controller.getApplicationContext(), viewIntent, null)) {
                SnackbarUiHelper.showSnackbar(controller, controller.getToolbar(), controller.getString(R.string.feature_not_available_on_this_device));
            } else {
                intent = viewIntent;
            }
        } else if ("image/jpeg".equals(attachment.getMime_type()) || "image/png".equals(attachment.getMime_type()) || "video/mp4".equals(attachment.getMime_type())) {
            // The gallery gets only the note's image and video attachments, in note order.
            // clickedIndex is the tapped item's index in that filtered list. For example, with
            // [png, file, jpeg], tapping the jpeg gives index 1. If no match is found it stays 0.
            ArrayList galleryItems = new ArrayList();
            int clickedIndex = 0;
            for (Attachment item : controller.attachmentModal.getAttachmentsList()) {
                if ("image/jpeg".equals(item.getMime_type()) || "image/png".equals(item.getMime_type()) || "video/mp4".equals(item.getMime_type())) {
                    galleryItems.add(item);
                    // If the tapped attachment matches more than one gallery item, the last match
                    // sets clickedIndex.
                    if (item.equals(attachment)) {
                        clickedIndex = galleryItems.size() - 1;
                    }
                }
            }
            intent = new Intent(controller, GalleryActivity.class);
            intent.putExtra("gallery_title", "");
            intent.putParcelableArrayListExtra("gallery_images", galleryItems);
            intent.putExtra("gallery_clicked_image", clickedIndex);
            // The gallery also gets the current note, packed into a bundle by NoteBundleHelper.
            intent.putExtra("note_bundle", NoteBundleHelper.toBundle(controller.note));
        } else if ("audio/amr".equals(attachment.getMime_type())) {
            Uri uri = attachment.getUri();
            // A tap while audio is playing first stops it: the playing cell gets its saved image
            // back, the shared fields are cleared and the player is released.
            if (controller.player != null && controller.player.isPlaying()) {
                View playingView = controller.recordingButton;
                if (controller.player != null) {
                    if (playingView != null) {
                        ((ImageView) playingView.findViewById(R.id.gridview_item_picture)).setImageBitmap(controller.thumbnailBitmap);
                    }
                    controller.recordingButton = null;
                    controller.thumbnailBitmap = null;
                    controller.player.release();
                    controller.player = null;
                }
                // Tapping the cell that was playing only stops it, so that cell toggles; tapping
                // another cell goes on to play its recording.
                if (playingView == view) {
                    return;
                }
            }
            // The cell is recorded before playback so that AudioCompletionListener, or the next
            // tap, can restore its image.
            controller.recordingButton = view;
            if (controller.player == null) {
                controller.player = new MediaPlayer();
            }
            // An IOException is logged and reported, the player is released and the cell keeps its
            // image.
            try {
                controller.player.setDataSource(controller, uri);
                controller.player.prepare();
                controller.player.start();
                // The completion listener releases the player and restores the cell when the
                // recording ends.
                controller.player.setOnCompletionListener(new AudioCompletionListener(controller));
            } catch (IOException e2) {
                AppLogger.logException(e2);
                SnackbarUiHelper.showSnackbar(controller, controller.getToolbar(), controller.getString(R.string.error));
                controller.player.release();
                controller.player = null;
                controller.recordingButton = null;
                return;
            }
            // The cell's current image is saved so it can be restored after playback. A
            // BitmapDrawable's own bitmap is reused; any other drawable is drawn into a new
            // ARGB_8888 bitmap of its intrinsic size, or 1x1 when either side is zero or negative.
            Drawable drawable = ((ImageView) view.findViewById(R.id.gridview_item_picture)).getDrawable();
            Bitmap bitmap = null;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    bitmap = bitmapDrawable.getBitmap();
                }
            }
            if (bitmap == null) {
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            // While the recording plays, the cell shows the stop icon, centred and scaled by
            // ThumbnailUtils.extractThumbnail to 300 by 300 pixels.
            controller.thumbnailBitmap = bitmap;
            ((ImageView) view.findViewById(R.id.gridview_item_picture)).setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(controller.getResources(), R.drawable.stop), 300, 300));
        }
        // Audio taps leave intent null and start no activity.
        if (intent != null) {
            controller.startActivity(intent);
        }
    }
}
