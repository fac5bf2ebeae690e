package app.ui.action;

import app.buttons.DialogButton;

import fd.ButtonHandler;

/**
 * An AnimatedDialog button whose handler gets a completion that closes the dialog.
 */
public final class ActionItem extends DialogButton {

    public ActionItem(String text, int icon, ButtonHandler handler, int flags) {
        super(text, icon, (dialog, which) -> handler.handle(dialog::dismiss), flags);
    }
}
