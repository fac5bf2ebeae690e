package androidx.biometric;

import android.app.Activity;
import android.content.DialogInterface;

import app.task.ClickHandler;

import com.brilarix.smartnotes.ui.note.FontPickerDialog;
import com.brilarix.smartnotes.ui.note.attachment.SketchController;

/**
 * A dialog button listener, by kind: 6 finishes the activity that showed the dialog, 7 closes the
 * font picker, 8 erases the drawing of the sketch screen that the ClickHandler serves.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 6:
                ((Activity) target).finish();
                return;
            case 7:
                ((FontPickerDialog) target).dismiss();
                return;
            default:
                ((SketchController) ((ClickHandler) target).target).eraseSketch();
        }
    }
}
