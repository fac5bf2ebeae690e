package core;

import dialogactions.ActionItem;

/** A dialog button: text, icon and the handler its click runs. */
public class DialogButton extends ActionItem {

    /** {@code defaults} is the bit mask of the arguments left at their defaults. */
    public DialogButton(CharSequence text, int icon, Object listener, int defaults) {
        super(text, icon, listener, defaults);
    }
}
