package s8;

import android.widget.AutoCompleteTextView;

/**
 * The end icon of a drop-down text field: its field (h), whether its list was showing when last
 * looked at (m), and the arrow that turns with the list (t).
 */
public final class l_2 {
    public final AutoCompleteTextView h;
    public boolean m;
    public boolean arrowUp;

    public l_2(AutoCompleteTextView h) {
        this.h = h;
    }

    /** Points the arrow up while the list shows, down otherwise. */
    public void t(boolean listShowing) {
        arrowUp = listShowing;
    }
}
