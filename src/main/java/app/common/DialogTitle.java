package app.common;

import app.text.TextAlignment;

/** Title of an AnimatedDialog: its text, alignment and text colour (0 keeps the theme's). */
public class DialogTitle {
    public final String text;
    public final TextAlignment alignment;
    public final int color;

    public DialogTitle(String text, TextAlignment alignment, int color) {
        this.text = text;
        this.alignment = alignment;
        this.color = color;
    }
}
