/*
 * When a dialog is dismissed, calls b() on the held activity's camera source, cast to d_2, but
 * only once that source has been assigned. With no source assigned, the dismissal does nothing
 * here.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.DialogInterface;

import o7.d_2;

public final class NoteDismissListener implements DialogInterface.OnDismissListener {
    public final NoteEditorActivity activity;

    public NoteDismissListener(AbstractNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        d_2 cameraSource = (d_2) this.activity.cameraSource;
        if (cameraSource != null) {
            cameraSource.b();
        }
    }
}
