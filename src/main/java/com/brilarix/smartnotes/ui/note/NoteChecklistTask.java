/*
 * Runnable whose stored index picks the action it performs. For index 0 it asks the controller to
 * update its layout, and for any other index it refreshes the controller's checklist view.
 */
package com.brilarix.smartnotes.ui.note;

public final class NoteChecklistTask implements Runnable {
    public final int index;
    public final NoteChecklistController controller;

    public NoteChecklistTask(NoteChecklistController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                controller.updateLayout(controller);
                return;
            }
            default: {
                controller.checklistView.refresh();
                return;
            }
        }
    }
}
