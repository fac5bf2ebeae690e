package app.common;

/** Message text of an AnimatedDialog. */
public class DialogMessage {
    public final String text;

    public DialogMessage(String text) {
        this.text = text;
    }
}
