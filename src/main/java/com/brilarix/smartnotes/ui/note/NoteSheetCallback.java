/*
 * Sheet button handler that, for any index, opens the purchase flow on the held activity and then
 * calls finish() on the completion it receives.
 */
package com.brilarix.smartnotes.ui.note;

import app.notes.list.ThemedActivity;

import sheet.Completion;
import sheet.ButtonHandler;

public final class NoteSheetCallback implements ButtonHandler {
    public final int index;
    public final NoteEditorActivity controller;

    public NoteSheetCallback(AbstractNoteActivity controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void handle(Completion completion) {
        switch (this.index) {
            case 0:
                this.controller.openPurchase();
                completion.finish();
                return;

            default: {
                // The call goes through the ThemedActivity reference, but virtual dispatch still
                // runs the activity's own override, so this branch behaves the same as index 0.
                ThemedActivity activity = this.controller;
                activity.openPurchase();
                completion.finish();
                return;
            }
        }
    }
}
