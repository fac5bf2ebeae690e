package e;

import android.content.DialogInterface;
import android.view.View;

/** The parameters an alert dialog builder collects before it creates the dialog. */
public class h_2 {
    /** The icon resource. */
    public int c;
    /** The title. */
    public CharSequence e;
    /** The message. */
    public CharSequence g;
    /** Whether back and outside taps cancel the dialog. */
    public boolean n = true;
    /** The list items. */
    public CharSequence[] q;
    /** The listener of the list items. */
    public DialogInterface.OnClickListener s;
    /** A custom view. */
    public View t;
}
