package hd;

import java.util.HashSet;

import v8.SelectionCallback;

/**
 * Turns a drag selection's range changes into selection changes by mode: index 0 selects what
 * the drag covers, 1 toggles each item against the selection before the drag, 2 gives every item
 * the opposite of the first item's state, 3 does that and restores items the drag leaves.
 */
public class DragSelectionProcessor implements DragSelectListener {
    /** The selection mode. */
    public int mode;
    public final SelectionCallback handler;
    /** The selection before the drag began. */
    public HashSet originalSelection;
    /** Whether the first item was selected when the drag began. */
    public boolean firstWasSelected;

    public DragSelectionProcessor(SelectionCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onSelectChange(int start, int end, boolean selected) {
        int modeIndex = s.EnumOrdinals.ordinal(mode);
        switch (modeIndex) {
            case 0:
                handler.d(start, end, selected);
                return;
            case 1:
                for (int position = start; position <= end; position++) {
                    boolean wasSelected = originalSelection != null && originalSelection.contains(position);
                    handler.d(position, position, selected != wasSelected);
                }
                return;
            case 2:
                handler.d(start, end, selected != firstWasSelected);
                return;
            case 3:
                for (int position = start; position <= end; position++) {
                    boolean wasSelected = originalSelection != null && originalSelection.contains(position);
                    handler.d(position, position, selected ? !firstWasSelected : wasSelected);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSelectionFinished(int end) {
        originalSelection = null;
    }
}
