// Stand-in for the colour picker library's dialog (the library is not served).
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
