/*
 * Accepts every drag event and hands only action 3 on to the owning handler's dragListener.
 */
package app.dragdrop;

import android.view.DragEvent;
import android.view.View;

public final class DropListener implements View.OnDragListener {
    public final DragHandler owner;

    public DropListener(DragHandler dragHandler) {
        this.owner = dragHandler;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragHandler dragHandler = this.owner;
        dragHandler.getClass();
        if (dragEvent.getAction() == 3) {
            // The inner listener's return value is ignored, and this listener answers true either
            // way.
            dragHandler.dragListener.onDrag(view, dragEvent);
            return true;
        }
        return true;
    }
}
