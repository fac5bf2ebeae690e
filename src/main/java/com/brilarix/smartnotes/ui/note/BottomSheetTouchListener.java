package com.brilarix.smartnotes.ui.note;

import android.view.MotionEvent;
import android.view.View;

/**
 * Both modes forward the touch to onCloseBottomSheetClick. Returning false leaves the event
 * unconsumed, so the view still handles it normally.
 */
public final class BottomSheetTouchListener implements View.OnTouchListener {
    public final int mode;
    public final NoteController controller;

    public BottomSheetTouchListener(NoteController adMobController, int i2) {
        this.mode = i2;
        this.controller = adMobController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int m = this.mode;
        NoteEditorActivity noteEditorBase = this.controller;

        switch (m) {
            case 0:
                int i2 = NoteController.defaultFlag;
                noteEditorBase.onCloseBottomSheetClick(view);
                return false;
            default:
                int i = NoteController.defaultFlag;
                noteEditorBase.onCloseBottomSheetClick(view);
                return false;
        }
    }
}
