package callbacks;

import fd.Completion;
import fd.Handler2;

/** The cancel button of an animated dialog: it only closes the dialog. */
public final class DialogCallback implements Handler2 {

    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Completion completion) {
        completion.complete();
    }
}
