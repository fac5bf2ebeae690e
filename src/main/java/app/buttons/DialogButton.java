package app.buttons;

import android.content.DialogInterface;

/** A button of an AnimatedDialog: its label, icon and the action run when it is pressed. */
public class DialogButton {
    public final String text;
    public final int icon;
    public final DialogInterface.OnClickListener listener;
    public final int flags;

    public DialogButton(String text, int icon, DialogInterface.OnClickListener listener, int flags) {
        this.text = text;
        this.icon = icon;
        this.listener = listener;
        this.flags = flags;
    }
}
