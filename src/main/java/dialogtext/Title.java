package dialogtext;

/** A dialog title: its text and alignment. */
public class Title extends dialogcontent.DialogTitle {

    public Title(CharSequence text, Object alignment, int defaults) {
        super(text, alignment, defaults);
    }
}
