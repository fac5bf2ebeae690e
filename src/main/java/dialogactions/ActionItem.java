package dialogactions;

import fd.Completion;
import fd.ButtonHandler;

/** A dialog button: text, icon and the handler its click runs. */
public class ActionItem {
    public final CharSequence text;
    public final int icon;
    public final Object listener;

    /** {@code defaults} is the bit mask of the arguments left at their defaults. */
    public ActionItem(CharSequence text, int icon, Object listener, int defaults) {
        this.text = text;
        this.icon = icon;
        this.listener = listener;
    }

    /** Runs the handler with the dialog, which it closes when it is done. */
    public void onClick(Completion dialog) {
        if (listener instanceof ButtonHandler) {
            ((ButtonHandler) listener).handle(dialog);
        } else {
            dialog.complete();
        }
    }
}
