package com.brilarix.smartnotes.ui.note;

/**
 * Runnable for deferred editor work. Mode 0 dismisses the tag menu, and any other mode schedules
 * the note's reminder.
 */
public final class NoteDeferredAction implements Runnable {

    public final int mode; public final NoteController controller;

    public NoteDeferredAction(NoteController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int m = this.mode;

        switch (m) {
            case 0:
                controller.powerMenu.dismiss();
                return;
            default:
                controller.scheduleReminder(controller);
                return;
        }
    }
}
