/*
 * Dialog button listener whose onClick returns without acting, whatever value was stored at
 * construction. The which argument that the dialog passes in is never read.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.DialogInterface;

public final class NoteDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;

    public NoteDialogClickListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.which) {
            case 0: {
                return;
            }

            default: {
                return;
            }
        }
    }
}
