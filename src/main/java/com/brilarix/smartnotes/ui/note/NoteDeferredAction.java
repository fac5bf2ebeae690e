package com.brilarix.smartnotes.ui.note;

/**
 * Runnable for deferred editor work. Mode 0 dismisses the tag menu, and any other mode schedules
 * the note's reminder.
 */
public final class NoteDeferredAction implements Runnable {

    public final int mode; public final NoteController controller;

    public NoteDeferredAction(NoteController adMobController, int i2) {
        this.mode = i2;
        this.controller = adMobController;
    }

    @Override
    public final void run() {
        int m = this.mode;
        NoteController adMobController = this.controller;

        switch (m) {
            case 0:
                int i2 = NoteController.defaultFlag;
                adMobController.powerMenu.dismiss();
                return;
            default:
                int i = NoteController.defaultFlag;
                adMobController.scheduleReminder(adMobController);
                return;
        }
    }
}
