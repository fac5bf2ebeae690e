package s8;

import android.widget.AutoCompleteTextView;

/**
 * The end icon of a drop-down text field: its field (autoCompleteTextView), whether its list was
 * showing when last looked at (popupShowing), and the arrow that turns with the list (setArrowUp).
 */
public final class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;
    public boolean arrowUp;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Points the arrow up while the list shows, down otherwise. */
    public void setArrowUp(boolean listShowing) {
        arrowUp = listShowing;
    }
}
