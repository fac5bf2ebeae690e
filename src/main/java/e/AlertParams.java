package e;

import android.content.DialogInterface;
import android.view.View;

/** The parameters an alert dialog builder collects before it creates the dialog. */
public class AlertParams {
    /** The icon resource. */
    public int iconId;
    /** The title. */
    public CharSequence title;
    /** The message. */
    public CharSequence message;
    /** Whether back and outside taps cancel the dialog. */
    public boolean cancelable = true;
    /** The list items. */
    public CharSequence[] items;
    /** The listener of the list items. */
    public DialogInterface.OnClickListener itemClickListener;
    /** A custom view. */
    public View view;
}
