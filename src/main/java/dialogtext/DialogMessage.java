/*
 * Message type that only passes its text to the dialogcontent message.
 */
package dialogtext;

import dialogcontent.FieldDescriptor;

/** A dialog message. */
public class DialogMessage extends FieldDescriptor {
    public DialogMessage(CharSequence text) {
        super(text);
    }
}
