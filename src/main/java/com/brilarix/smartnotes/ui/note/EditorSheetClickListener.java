/*
 * Sends a click to one NoteEditorActivity method, chosen by the fixed index given at construction,
 * and passes the clicked view along. Each view gets its own instance with its own index, and an
 * instance keeps no other state. Several indexes lead to the same method, so such a method can
 * only tell the views apart by the view argument.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.View;

/**
 * Routes clicks from the editor's views by index. Indexes 0, 2, 6 and 12 close the bottom sheet,
 * and 7 to 11 share pickBackgroundColor, which receives the clicked view. Any index above 13 or
 * below 0 closes the camera.
 */
public final class EditorSheetClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance. It is the only input that picks which activity method onClick
     * calls.
     */
    public final int index;
    public final NoteEditorActivity activity;

    public EditorSheetClickListener(NoteEditorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Every branch returns right after its call, so exactly one activity method runs per click.
     */
    @Override
    public final void onClick(View view) {
        // For example, an instance built with 3 opens the time picker, one built with 4 opens the
        // date picker, and 5 goes to updateReminderLayout, each with the clicked view.
        switch (this.index) {
            case 0:
                this.activity.onCloseBottomSheetClick(view);
                return;
            case 1:
                this.activity.onMicButtonClick(view);
                return;
            case 2:
                this.activity.onCloseBottomSheetClick(view);
                return;
            case 3:
                this.activity.openTimePicker(view);
                return;
            case 4:
                this.activity.openDatePicker(view);
                return;
            case 5:
                this.activity.updateReminderLayout(view);
                return;
            case 6:
                this.activity.onCloseBottomSheetClick(view);
                return;
            case 7:
                this.activity.pickBackgroundColor(view);
                return;
            case 8:
                this.activity.pickBackgroundColor(view);
                return;
            case 9:
                this.activity.pickBackgroundColor(view);
                return;
            case 10:
                this.activity.pickBackgroundColor(view);
                return;
            case 11:
                this.activity.pickBackgroundColor(view);
                return;
            case 12:
                this.activity.onCloseBottomSheetClick(view);
                return;
            case 13:
                this.activity.updateTranslatedText(view);
                return;
            default:
                this.activity.onCameraClose(view);
                return;
        }
    }
}
