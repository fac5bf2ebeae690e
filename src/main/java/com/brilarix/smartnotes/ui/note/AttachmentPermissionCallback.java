package com.brilarix.smartnotes.ui.note;

import android.content.Intent;

import app.attachment.Callback;

/**
 * What an attachment button does once its permission is granted, by kind: 0 takes a photo, 1
 * opens the file picker (several files, request code 7), 2 records a video.
 */
public final class AttachmentPermissionCallback implements Callback {

    public final AbstractNoteActivity activity;
    public final int kind;

    public AttachmentPermissionCallback(AbstractNoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        onGranted();
    }

    public void onGranted() {
        switch (kind) {
            case 0:
                activity.takePhoto();
                return;
            case 1:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                activity.startActivityForResult(intent, 7);
                return;
            default:
                activity.recordVideo();
        }
    }
}
