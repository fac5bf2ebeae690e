/*
 * Handles a tap in an attachment's long-press dialog: it looks up the attachment at the stored
 * grid position and acts on the chosen index. It reads and changes the activity's attachment
 * adapter, attachment modal, grid and modified flag, so the position must still be valid in the
 * adapter's list when the tap arrives.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.DialogInterface;
import android.content.Intent;

import app.attachment.AppHelpers;
import app.attachment.FileUtils;

import com.brilarix.smartnotes.ui.note.attachment.Attachment;

/**
 * The action list of an attachment's long-press dialog (R.array.attachments_actions): 0 shares the
 * attachment, 1 removes it from the note and deletes its file, 2 (sketches only) edits the sketch.
 */
public final class DatesGridLayout implements DialogInterface.OnClickListener {
    public final AbstractNoteActivity controller;
    public final int position;

    public DatesGridLayout(AbstractNoteActivity controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The attachment is looked up when the tap arrives, not when the listener is built.
        Attachment attachment = controller.attachmentAdapter.attachments.get(position);
        switch (which) {
            case 0: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(attachment.getMime_type());
                share.putExtra(Intent.EXTRA_STREAM, AppHelpers.getShareableUri(attachment));
                // Without this read grant, the receiving app could not open the shared uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                controller.startActivity(Intent.createChooser(share, null));
                break;
            }
            case 1: {
                // The attachment leaves the modal's list before its file is deleted by the uri's
                // last path segment. The note is then flagged as changed, and the adapter and grid
                // are redrawn so the cell disappears.
                controller.attachmentModal.removeAttachment(attachment);
                FileUtils.deleteMediaFile(controller, attachment.getUri().getLastPathSegment());
                controller.noteModified = true;
                controller.attachmentAdapter.notifyDataSetChanged();
                controller.attachmentGrid.refresh();
                break;
            }
            case 2:
                controller.openSketch(attachment);
                break;
            default:
                break;
        }
    }
}
