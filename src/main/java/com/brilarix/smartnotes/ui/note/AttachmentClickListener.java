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
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AbstractNoteActivity controller = noteActivity;
        Attachment attachment2 = (Attachment) adapterView.getAdapter().getItem(i);
        Uri shareableUri = AppHelpers.getShareableUri(attachment2);
        Intent intent = null;
        // An outside viewer is started only if some app can handle the intent. Otherwise a
        // snackbar is shown and intent stays null.
        if ("file/*".equals(attachment2.getMime_type())) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setDataAndType(shareableUri, FileUtils.getMimeType(controller, shareableUri));
            // Flags 1 and 2 grant the receiving app read and write access to the shareable URI.
            intent2.addFlags(1).addFlags(2);
            if (!MiscUtils.canHandleIntent(controller.getApplicationContext(), intent2, null)) {
                SnackbarUiHelper.showSnackbar(controller, controller.getToolbar(), controller.getString(R.string.feature_not_available_on_this_device));
            } else {
                intent = intent2;
            }
        } else if ("image/jpeg".equals(attachment2.getMime_type()) || "image/png".equals(attachment2.getMime_type()) || "video/mp4".equals(attachment2.getMime_type())) {
            // The gallery gets only the note's image and video attachments, in note order. i2 is
            // the tapped item's index in that filtered list. For example, with [png, file, jpeg],
            // tapping the jpeg gives index 1. If no match is found it stays 0.
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            for (Attachment attachment3 : controller.attachmentModal.getAttachmentsList()) {
                if ("image/jpeg".equals(attachment3.getMime_type()) || "image/png".equals(attachment3.getMime_type()) || "video/mp4".equals(attachment3.getMime_type())) {
                    arrayList.add(attachment3);
                    if (attachment3.equals(attachment2)) {
                        i2 = arrayList.size() - 1;
                    }
                }
            }
            intent = new Intent(controller, GalleryActivity.class);
            intent.putExtra("gallery_title", "");
            intent.putParcelableArrayListExtra("gallery_images", arrayList);
            intent.putExtra("gallery_clicked_image", i2);
            intent.putExtra("note_bundle", NoteBundleHelper.toBundle(controller.note));
        } else if ("audio/amr".equals(attachment2.getMime_type())) {
            Uri uri = attachment2.getUri();
            // While something is playing, it is stopped first and that cell's saved thumbnail is
            // put back.
            if (controller.player != null && controller.player.isPlaying()) {
                View view2 = controller.recordingButton;
                if (controller.player != null) {
                    if (view2 != null) {
                        ((ImageView) view2.findViewById(R.id.gridview_item_picture)).setImageBitmap(controller.thumbnailBitmap);
                    }
                    controller.recordingButton = null;
                    controller.thumbnailBitmap = null;
                    controller.player.release();
                    controller.player = null;
                }
                // A second tap on the playing cell only stops playback and does not restart it.
                if (view2 == view) {
                    return;
                }
            }
            controller.recordingButton = view;
            // An existing player that is not playing is reused. A new one is created only when
            // none is held.
            if (controller.player == null) {
                controller.player = new MediaPlayer();
            }
            // An IOException is logged and reported, the player is released and the cell keeps its
            // image.
            try {
                controller.player.setDataSource(controller, uri);
                controller.player.prepare();
                controller.player.start();
                controller.player.setOnCompletionListener(new AudioCompletionListener(controller));
            } catch (IOException e2) {
                AppLogger.logException(e2);
                SnackbarUiHelper.showSnackbar(controller, controller.getToolbar(), controller.getString(R.string.error));
                controller.player.release();
                controller.player = null;
                controller.recordingButton = null;
                return;
            }
            // The cell's current image is captured as a bitmap so it can be restored when playback
            // stops or completes.
            Drawable drawable = ((ImageView) view.findViewById(R.id.gridview_item_picture)).getDrawable();
            Bitmap bitmap = null;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    bitmap = bitmapDrawable.getBitmap();
                }
            }
            if (bitmap == null) {
                // A drawable with no intrinsic size is rendered into a 1x1 bitmap, so createBitmap
                // never gets a zero size.
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            // This saved bitmap is restored by the stop path above or by AudioCompletionListener.
            // Meanwhile the cell shows the stop icon cropped to 300x300.
            controller.thumbnailBitmap = bitmap;
            ((ImageView) view.findViewById(R.id.gridview_item_picture)).setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(controller.getResources(), R.drawable.stop), 300, 300));
        }
        // intent is null for audio taps and when no viewer exists, so nothing is started then.
        if (intent != null) {
            controller.startActivity(intent);
        }
    }
}
