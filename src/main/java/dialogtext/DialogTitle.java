package dialogtext;

import dialogstyle.TitleAlignment;

/** A dialog title with its alignment. */
public class DialogTitle extends dialogcontent.DialogTitle {
    /** {@code defaults} is the bit mask of the arguments left at their defaults. */
    public DialogTitle(CharSequence text, TitleAlignment alignment, int defaults) {
        super(text, alignment, defaults);
    }
}
