package model;

/** The message text of a note-editor dialog. */
public class DialogMessage extends dialogcontent.FieldDescriptor {

    public DialogMessage(CharSequence text) {
        super(text);
    }
}
