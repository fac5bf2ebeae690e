/*
 * Same dialog as its base; the dialogtext title and message it takes extend the base's
 * dialogcontent types, so every argument passes to the base unchanged.
 */
package dialogs;

import android.app.Activity;

import dialogactions.ActionItem;
import dialogtext.FieldDescriptor;
import dialogtext.Title;

/** The animated confirmation dialog as the trash screen builds it. */
public class ConfirmationDialog extends AnimatedDialog {

    /**
     * Takes the trash screen's dialogtext types.
     */
    public ConfirmationDialog(Activity activity, Title title, FieldDescriptor message, boolean cancelable,
            ActionItem positive, ActionItem negative, int animationRes, String animationFile) {
        super(activity, title, message, cancelable, positive, negative, animationRes, animationFile);
    }
}
