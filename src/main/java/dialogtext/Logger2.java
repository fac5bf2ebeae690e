package dialogtext;

/** A dialog title: its text and alignment. */
public class Logger2 extends dialogcontent.Logger2 {

    public Logger2(CharSequence text, Object alignment, int defaults) {
        super(text, alignment, defaults);
    }
}
