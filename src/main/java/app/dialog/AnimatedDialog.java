package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.buttons.DialogButton;
import app.common.DialogMessage;
import app.common.DialogTitle;

import dialogactions.ActionItem;
import dialogcontent.FieldDescriptor;
import fd.ButtonHandler;

/**
 * The animated confirmation dialog (dialogs.AnimatedDialog) for callers that give its title,
 * message and buttons as DialogTitle, DialogMessage and DialogButton.
 */
public final class AnimatedDialog extends dialogs.AnimatedDialog {

    public AnimatedDialog(Activity activity, DialogTitle title, DialogMessage message, boolean cancelable,
                          DialogButton positive, DialogButton negative, int animationRes, String animationFile) {
        super(activity, new dialogcontent.DialogTitle(title.text, title.alignment, 0), new FieldDescriptor(message.text), cancelable,
                action(positive, DialogInterface.BUTTON_POSITIVE), action(negative, DialogInterface.BUTTON_NEGATIVE),
                animationRes, animationFile);
    }

    /** The button's listener runs with the shown dialog, which then closes. */
    private static ActionItem action(DialogButton button, int which) {
        return new ActionItem(button.text, button.icon, (ButtonHandler) done -> {
            button.listener.onClick(((dialogs.AnimatedDialog) done).dialog, which);
            done.complete();
        }, button.flags);
    }
}
