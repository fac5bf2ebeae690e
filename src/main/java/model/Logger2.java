package model;

/** The title line of a note-editor dialog, with its alignment. */
public class Logger2 extends dialogcontent.Logger2 {

    public Logger2(CharSequence text, Object alignment, int defaults) {
        super(text, alignment, defaults);
    }
}
