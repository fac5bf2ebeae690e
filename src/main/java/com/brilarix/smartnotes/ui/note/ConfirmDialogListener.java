/*
 * Handles a button click in two confirm dialogs on the note screen. Mode 0 removes the note's
 * location by storing empty latitude and longitude and hiding locationView with an animation; any
 * other mode clears all attachments. In both cases the dialog is dismissed before a snackbar
 * confirms the change.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.DialogInterface;

import app.helpers.SnackbarUiHelper;

import com.brilarix.smartnotes.R;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AbstractNoteActivity noteActivity;

    public ConfirmDialogListener(AbstractNoteActivity controller, int mode) {
        this.mode = mode;
        this.noteActivity = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int m = this.mode;
        AbstractNoteActivity controller = this.noteActivity;

        switch (m) {
            case 0:
                controller.attachmentModal.setLatitude("");
                controller.attachmentModal.setLongitude("");
                AbstractNoteActivity.setViewVisibleAnimated(controller, controller.locationView, false);
                dialogInterface.dismiss();
                SnackbarUiHelper.showSnackbar(controller, controller.getToolbar(), controller.getString(R.string.note_location_message));
                return;
            default:
                controller.clearAttachments();
                dialogInterface.dismiss();
                SnackbarUiHelper.showSnackbar(controller, controller.getToolbar(), controller.getString(R.string.delete_all_message));
                return;
        }
    }
}
