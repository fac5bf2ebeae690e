/*
 * Inserts a prepared child view into a parent at a fixed position when clicked, then tells the
 * owning drop zone's drop callback that a zone was added. The click only works if the child is a
 * DropZone and the owner's dragCallback is a DragHandler; otherwise the casts throw
 * ClassCastException.
 */
package app.dragdrop;

import android.view.View;
import android.view.ViewGroup;

import app.dragdrop.callback.DragCallback;
import app.dragdrop.callback.DropCallback;

public final class AddViewClickListener implements View.OnClickListener {
    public final View child;
    public final int index;
    public final DropZone owner;
    public final ViewGroup parent;

    public AddViewClickListener(DropZone dropZone, ViewGroup viewGroup, View view, int index) {
        this.owner = dropZone;
        this.parent = viewGroup;
        this.child = view;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DropZone dropZone = this.owner;
        // Throws NullPointerException here if no owner was given, before the parent is changed.
        dropZone.getClass();
        ViewGroup viewGroup = this.parent;
        View childView = this.child;
        viewGroup.addView(childView, this.index);
        DragCallback dragCallback = dropZone.dragCallback;
        DropZone addedZone = (DropZone) childView;
        DropCallback dropCallback = ((DragHandler) dragCallback).dropCallback;
        if (dropCallback != null) {
            dropCallback.onViewAdded(addedZone);
        }
    }
}
