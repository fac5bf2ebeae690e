package callbacks;

import fd.Completion;
import fd.ButtonHandler;

/** The cancel button of an animated dialog: it only closes the dialog. */
public final class DialogCallback implements ButtonHandler {

    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Completion completion) {
        completion.complete();
    }
}
