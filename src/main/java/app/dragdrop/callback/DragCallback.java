package app.dragdrop.callback;

/** The drag handling of a drop zone. */
public interface DragCallback {
}
