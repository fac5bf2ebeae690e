package app.dragdrop.callback;

import app.dragdrop.DropZone;

/** Told when a new zone has been added to a drop zone. */
public interface DropCallback {
    void onViewAdded(DropZone zone);
}
