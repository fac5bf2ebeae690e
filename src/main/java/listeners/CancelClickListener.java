package listeners;

import fd.Completion;
import fd.ButtonHandler;

/** A dialog's cancel button: closes the dialog. kind tells which dialog it belongs to. */
public final class CancelClickListener implements ButtonHandler {

    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Completion dialog) {
        dialog.complete();
    }
}
