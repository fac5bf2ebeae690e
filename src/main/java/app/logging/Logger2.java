package app.logging;

import app.common.DialogTitle;
import app.dialog.Alignment;
import app.text.TextAlignment;

/**
 * An AnimatedDialog title given with a dialog {@link Alignment}.
 */
public final class Logger2 extends DialogTitle {

    public Logger2(String text, Alignment alignment, int color) {
        super(text, TextAlignment.valueOf(alignment.name()), color);
    }
}
