/*
 * Every touch on the view calls onCloseBottomSheetClick, whatever the mode, and returns false so
 * the touch is not consumed. Since onTouch runs for each motion event, one gesture can call it
 * several times.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.MotionEvent;
import android.view.View;

public final class BottomSheetTouchListener implements View.OnTouchListener {
    public final int mode;
    public final NoteController controller;

    public BottomSheetTouchListener(NoteController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int m = this.mode;
        NoteEditorActivity noteEditorBase = this.controller;

        switch (m) {
            case 0:
                noteEditorBase.onCloseBottomSheetClick(view);
                return false;
            default:
                noteEditorBase.onCloseBottomSheetClick(view);
                return false;
        }
    }
}
