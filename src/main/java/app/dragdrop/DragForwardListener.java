/*
 * Filters drag events for a drop zone: actions 1 and 3 go to the wrapped listener and its answer
 * is returned, action 2 is refused with false, and every other action is accepted with true
 * without forwarding.
 */
package app.dragdrop;

import android.view.DragEvent;
import android.view.View;

public final class DragForwardListener implements View.OnDragListener {
    public final View.OnDragListener listener;
    public final DropZone owner;

    public DragForwardListener(DropZone dropZone, View.OnDragListener onDragListener) {
        this.owner = dropZone;
        this.listener = onDragListener;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        this.owner.getClass();
        switch (dragEvent.getAction()) {
            case 1:
            case 3:
                return this.listener.onDrag(view, dragEvent);
            case 2:
                return false;
            default:
                return true;
        }
    }
}
