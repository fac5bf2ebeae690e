package actions;

/** A dialog button: text, icon and the handler its click runs. */
public class ActionItem extends dialogactions.ActionItem {

    /** {@code defaults} is the bit mask of the arguments left at their defaults. */
    public ActionItem(CharSequence text, int icon, Object listener, int defaults) {
        super(text, icon, listener, defaults);
    }
}
