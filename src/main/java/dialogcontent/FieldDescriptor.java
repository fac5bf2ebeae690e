package dialogcontent;

/** A dialog message: its text. */
public class FieldDescriptor {
    public final CharSequence text;

    public FieldDescriptor(CharSequence text) {
        this.text = text;
    }
}
