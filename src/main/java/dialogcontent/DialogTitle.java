package dialogcontent;

import android.view.Gravity;

/** A dialog title: its text and its alignment (START, CENTER or END by name). */
public class DialogTitle {
    public final CharSequence text;
    public final Object alignment;

    /** {@code defaults} is the bit mask of the arguments left at their defaults. */
    public DialogTitle(CharSequence text, Object alignment, int defaults) {
        this.text = text;
        this.alignment = alignment;
    }

    /** The text gravity for the alignment. */
    public int gravity() {
        String name = String.valueOf(alignment);
        if ("CENTER".equals(name)) {
            return Gravity.CENTER_HORIZONTAL;
        }
        if ("END".equals(name)) {
            return Gravity.END;
        }
        return Gravity.START;
    }
}
