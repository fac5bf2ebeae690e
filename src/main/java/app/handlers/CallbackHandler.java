package app.handlers;

import android.content.DialogInterface;

/** Dialog button actions, selected by kind. Kind 9 (a cancel button) closes the dialog. */
public final class CallbackHandler implements DialogInterface.OnClickListener {
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 9:
            default:
                dialog.dismiss();
                break;
        }
    }
}
