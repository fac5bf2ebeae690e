/*
 * Touch listener that forwards every touch event on its view to the controller's
 * onCloseBottomSheetClick, whatever the index. It returns false, so the event is not reported as
 * consumed and the view's own touch handling can still act on it.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.MotionEvent;
import android.view.View;

public final class NoteChecklistTouchListener implements View.OnTouchListener {
    public final int index;
    public final NoteChecklistController controller;

    public NoteChecklistTouchListener(NoteChecklistController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.index) {
            case 0: {
                this.controller.onCloseBottomSheetClick(view);
                return false;
            }

            default: {
                this.controller.onCloseBottomSheetClick(view);
                return false;
            }
        }
    }
}
