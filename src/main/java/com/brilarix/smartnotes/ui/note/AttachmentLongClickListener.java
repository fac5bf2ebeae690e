/*
 * On a long press, shows a dialog whose title is the attachment's name followed by its size in the
 * largest fitting unit, for example "scan.png (2 MB)", and whose items are the attachments_actions
 * strings. The last action is kept only for PNG attachments. The long press is ignored while an
 * audio player exists, and choices in the dialog go to DatesGridLayout with the pressed position.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppLogger;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import java.io.File;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

public final class AttachmentLongClickListener implements AdapterView.OnItemLongClickListener {
    public final AbstractNoteActivity noteActivity;

    public AttachmentLongClickListener(AbstractNoteActivity controller) {
        this.noteActivity = controller;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        AbstractNoteActivity controller = noteActivity;
        // Returning false leaves the long press unconsumed.
        if (controller.player != null) {
            return false;
        }
        List<String> actions = Arrays.asList(controller.getResources().getStringArray(R.array.attachments_actions));
        // For a non-PNG attachment the last action is dropped; with four actions, only the first
        // three are shown.
        if (!"image/png".equals(controller.attachmentAdapter.attachments.get(position).getMime_type())) {
            actions = actions.subList(0, actions.size() - 1);
        }
        Attachment attachment = controller.attachmentAdapter.attachments.get(position);
        // Without a stored name, the text after the last "/" of the URI path is used; with no "/",
        // lastIndexOf gives -1 and the whole path is kept. If neither exists, name stays null and
        // StringBuilder appends "null".
        String name = null;
        if (attachment.getName() != null) {
            name = attachment.getName();
        } else {
            String uriPath = attachment.getUriPath();
            if (uriPath != null) {
                try {
                    name = uriPath.substring(uriPath.lastIndexOf("/") + 1);
                } catch (Exception e2) {
                    AppLogger.logException(e2);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(" (");
        // A stored size of zero makes the code read the file's length from the URI path instead;
        // File.length gives 0 for a missing file.
        long size = attachment.getSize() == 0 ? new File(attachment.getUri().getPath()).length() : attachment.getSize();
        // human-readable size, largest fitting unit first
        BigInteger bigInteger = th.FileUtils.KILOBYTE;
        BigInteger valueOf = BigInteger.valueOf(size);
        // Each unit is tried by integer division and the first nonzero quotient wins, so the
        // number is truncated: a size between one and two MEGABYTE shows as "1 MB".
        boolean compareTo = valueOf.divide(th.FileUtils.EXABYTE).compareTo(BigInteger.ZERO) > 0;
        String bigInteger2 = valueOf.divide(th.FileUtils.EXABYTE).toString();
        String str2 = " EB";
        if (!compareTo) {
            if (valueOf.divide(th.FileUtils.PETABYTE).compareTo(BigInteger.ZERO) > 0) {
                bigInteger2 = valueOf.divide(th.FileUtils.PETABYTE).toString();
                str2 = " PB";
            } else if (valueOf.divide(th.FileUtils.TERABYTE).compareTo(BigInteger.ZERO) > 0) {
                bigInteger2 = valueOf.divide(th.FileUtils.TERABYTE).toString();
                str2 = " TB";
            } else if (valueOf.divide(th.FileUtils.GIGABYTE).compareTo(BigInteger.ZERO) > 0) {
                bigInteger2 = valueOf.divide(th.FileUtils.GIGABYTE).toString();
                str2 = " GB";
            } else if (valueOf.divide(th.FileUtils.MEGABYTE).compareTo(BigInteger.ZERO) > 0) {
                bigInteger2 = valueOf.divide(th.FileUtils.MEGABYTE).toString();
                str2 = " MB";
            } else if (valueOf.divide(th.FileUtils.KILOBYTE).compareTo(BigInteger.ZERO) > 0) {
                bigInteger2 = valueOf.divide(th.FileUtils.KILOBYTE).toString();
                str2 = " KB";
            } else {
                bigInteger2 = valueOf.toString();
                str2 = " bytes";
            }
        }
        sb.append(bigInteger2.concat(str2));
        sb.append(")");
        e.AlertDialogBuilder dialogBuilder = new e.AlertDialogBuilder(controller);
        // dialog text, list items and item click listener
        e.AlertParams params = dialogBuilder.params;
        params.title = sb.toString();
        params.items = actions.toArray(new String[actions.size()]);
        params.itemClickListener = new DatesGridLayout(controller, position);
        dialogBuilder.show();
        // Returning true consumes the long press once the dialog is shown.
        return true;
    }
}
