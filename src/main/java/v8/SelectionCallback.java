package v8;

import app.notes.list.NoteListFragment;

import java.util.HashSet;

/**
 * Selection changes that a drag over a list makes; kind 9 selects in a {@link NoteListFragment}.
 */
public final class SelectionCallback {
    public final int kind;
    public final Object target;

    public SelectionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects or deselects the positions from start to end (both included), redraws those rows
     * and refreshes the selection toolbar.
     */
    public void d(int start, int end, boolean selected) {
        NoteListFragment fragment = (NoteListFragment) target;
        HashSet<Integer> positions = fragment.adapter.selectedPositions;
        for (int position = start; position <= end; position++) {
            if (selected) {
                positions.add(position);
            } else {
                positions.remove(position);
            }
        }
        fragment.adapter.notifyItemRangeChanged(start, end - start + 1);
        fragment.updateSelectionToolbar(fragment.adapter.getSelectedCount(), fragment.screenMode);
    }
}
