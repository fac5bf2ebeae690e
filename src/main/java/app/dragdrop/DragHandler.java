package app.dragdrop;

import android.view.View;

import app.dragdrop.callback.DragCallback;
import app.dragdrop.callback.DropCallback;

/** Drag handling of a drop zone: drops go to dragListener, added zones to dropCallback. */
public final class DragHandler implements DragCallback {
    public final View.OnDragListener dragListener;
    public DropCallback dropCallback;

    public DragHandler(View.OnDragListener dragListener) {
        this.dragListener = dragListener;
    }
}
