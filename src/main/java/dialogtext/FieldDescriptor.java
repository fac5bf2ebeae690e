package dialogtext;

/** A dialog message: its text. */
public class FieldDescriptor extends dialogcontent.FieldDescriptor {

    public FieldDescriptor(CharSequence text) {
        super(text);
    }
}
