package w0;

import androidx.customview.widget.ViewDragHelper;

/**
 * The drag helper of a sheet, over {@link ViewDragHelper}; g continues a settle in progress.
 */
public final class d_2 {
    public final ViewDragHelper helper;

    public d_2(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step; true while it still has to move. */
    public boolean g() {
        return helper.continueSettling(true);
    }
}
