package model;

/** The title line of a note-editor dialog, with its alignment. */
public class DialogTitle extends dialogcontent.DialogTitle {

    public DialogTitle(CharSequence text, Object alignment, int defaults) {
        super(text, alignment, defaults);
    }
}
