// Stand-in for the jaredrummler colour picker's dialog: the code reads its internals (N0, y0) under renamed names that the served colour picker doesn't expose.
package rd;

import androidx.fragment.app.DialogFragment;

/**
 * Colour picker dialog: N0 is the colour picked so far, y0 confirms a colour and closes the
 * dialog.
 */
public class ColorDialogFragment extends DialogFragment {

    public int N0;

    /** Confirms the colour and closes the dialog. */
    public void y0(int color) {
        N0 = color;
        if (isAdded()) {
            dismiss();
        }
    }
}
