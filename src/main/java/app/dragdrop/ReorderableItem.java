package app.dragdrop;

/** A checklist row that can be dragged to a new place; rows are swapped by checked state. */
public interface ReorderableItem {
    boolean isChecked();
}
