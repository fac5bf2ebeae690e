package app.logging;

import app.common.DialogMessage;

/**
 * The message text of an AnimatedDialog.
 */
public final class FieldDescriptor extends DialogMessage {

    public FieldDescriptor(String text) {
        super(text);
    }
}
