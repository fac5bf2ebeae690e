package com.brilarix.smartnotes.ui.note;

/**
 * Runnable for deferred bottom-sheet work. Mode 0 hides the sheet, and any other mode shows it
 * through showSheet.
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
                adMobController.bottomSheet.hide();
                return;
            default:
                int i = NoteController.defaultFlag;
                adMobController.showSheet(adMobController);
                return;
        }
    }
}
