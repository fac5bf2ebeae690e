package app.logging;

import app.dialog.Alignment;
import app.text.TextAlignment;

/**
 * An AnimatedDialog title given with a dialog {@link Alignment}.
 */
public final class DialogTitle extends app.common.DialogTitle {

    public DialogTitle(String text, Alignment alignment, int color) {
        super(text, TextAlignment.valueOf(alignment.name()), color);
    }
}
