package dialogs;

import android.app.Activity;

import dialogactions.ActionItem;
import dialogcontent.FieldDescriptor;
import dialogcontent.DialogTitle;

/** The animated dialog that offers premium (redeem or cancel) where a premium feature is asked for. */
public class RewardDialog extends AnimatedDialog {

    public RewardDialog(Activity activity, DialogTitle title, FieldDescriptor message, boolean cancelable,
            ActionItem positive, ActionItem negative, int animationRes, String animationFile) {
        super(activity, title, message, cancelable, positive, negative, animationRes, animationFile);
    }
}
