// Stand-in for material-dialogs' MaterialDialog.Builder: the code sets its internal fields under renamed names that the served material-dialogs doesn't expose.
package s2;

import android.content.Context;
import android.view.View;

/**
 * Collects a dialog's content before {@link h_2} shows it: its background colour (x), custom view
 * (k), whether a button press closes it (w), the positive button's text (j) and what that button
 * runs (q: a {@link ButtonCallback} or a DialogInterface.OnClickListener).
 */
public final class f_2 {
    public final Context context;
    public int x;
    public View k;
    public boolean w = true;
    public CharSequence j;
    public Object q;

    public f_2(Context context) {
        this.context = context;
    }

    /** Told when a dialog button is pressed. */
    public interface ButtonCallback {
        void onClick(h_2 dialog);
    }
}
