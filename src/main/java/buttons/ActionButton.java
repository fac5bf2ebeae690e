package buttons;

import dialogactions.ActionItem;

/** A dialog button: text, icon and the handler its click runs. */
public class ActionButton extends ActionItem {

    /** {@code defaults} is the bit mask of the arguments left at their defaults. */
    public ActionButton(CharSequence text, int icon, Object listener, int defaults) {
        super(text, icon, listener, defaults);
    }
}
