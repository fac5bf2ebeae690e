/*
 * Runs when an attachment recording finishes playing. It releases the player and nulls the
 * activity's player field so the next tap makes a new one. Then, if a cell is recorded as playing,
 * it puts back that cell's saved image and clears both saved fields.
 */
package com.brilarix.smartnotes.ui.note;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.brilarix.smartnotes.R;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AbstractNoteActivity noteActivity;

    public AudioCompletionListener(AbstractNoteActivity controller) {
        this.noteActivity = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AbstractNoteActivity controller = this.noteActivity;
        mediaPlayer.release();
        controller.player = null;
        View view = controller.recordingButton;
        if (view != null) {
            ((ImageView) view.findViewById(R.id.gridview_item_picture)).setImageBitmap(controller.thumbnailBitmap);
            controller.thumbnailBitmap = null;
            controller.recordingButton = null;
        }
    }
}
