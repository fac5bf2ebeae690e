/*
 * Builds the dialog's views in code each time show runs: an optional Lottie animation 120dp tall,
 * the title, the message, then one row with the negative and the positive button. A button's click
 * hands this dialog, as its Completion, to the item's onClick, so a handler closes it through
 * complete, which calls dismiss. The Dialog exists only once show has run, so dismiss before show
 * does nothing.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.google.android.material.button.MaterialButton;

import dialogactions.ActionItem;
import dialogcontent.FieldDescriptor;
import dialogcontent.DialogTitle;
import fd.Completion;

/**
 * A confirmation dialog: a Lottie animation (a raw resource, or with resource -111 the named
 * asset), the title, the message and a positive and a negative button whose handlers close it.
 */
public class AnimatedDialog implements Completion {
    /**
     * Sentinel for animationRes that means no raw resource; animationFile then names the asset,
     * and with an empty file no animation view is added.
     */
    public static final int NO_ANIMATION = -111;

    public final Activity activity;
    public final DialogTitle title;
    public final FieldDescriptor message;
    public final boolean cancelable;
    public final ActionItem positive;
    public final ActionItem negative;
    public final int animationRes;
    public final String animationFile;
    /**
     * Set by show and replaced on each call, so dismiss closes only the dialog from the latest
     * show.
     */
    public Dialog dialog;

    public AnimatedDialog(Activity activity, DialogTitle title, FieldDescriptor message, boolean cancelable,
            ActionItem positive, ActionItem negative, int animationRes, String animationFile) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positive = positive;
        this.negative = negative;
        this.animationRes = animationRes;
        this.animationFile = animationFile;
    }

    /** Builds the dialog's views and shows it. */
    public void show() {
        dialog = new Dialog(activity);
        dialog.setCancelable(cancelable);
        int padding = dp(24);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        // An animation view exists only with a raw resource or a non-empty asset name.
        if (animationRes != NO_ANIMATION || !TextUtils.isEmpty(animationFile)) {
            LottieAnimationView animation = new LottieAnimationView(activity);
            // A missing animation leaves the space empty instead of failing the dialog.
            animation.setFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                }
            });
            // When both are given, the raw resource wins and the asset name is ignored.
            if (animationRes != NO_ANIMATION) {
                animation.setAnimation(animationRes);
            } else {
                animation.setAnimation(animationFile);
            }
            animation.playAnimation();
            root.addView(animation, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(120)));
        }
        // A null title or message leaves its view out rather than adding an empty one.
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title.text);
            titleView.setGravity(title.gravity());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            root.addView(titleView, matchWidth());
        }
        if (message != null) {
            TextView messageView = new TextView(activity);
            messageView.setText(message.text);
            messageView.setPadding(0, dp(8), 0, dp(8));
            root.addView(messageView, matchWidth());
        }
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Negative is added first, so it sits at the start of the row and positive at the end.
        addButton(buttons, negative);
        addButton(buttons, positive);
        root.addView(buttons, matchWidth());
        dialog.setContentView(root);
        dialog.show();
    }

    private void addButton(LinearLayout parent, final ActionItem item) {
        // A null item leaves its button out; with both null the row stays empty.
        if (item == null) {
            return;
        }
        MaterialButton button = new MaterialButton(activity);
        button.setText(item.text);
        // Icon 0 means no icon.
        if (item.icon != 0) {
            button.setIconResource(item.icon);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.onClick(AnimatedDialog.this);
            }
        });
        // Zero width with weight 1 makes the buttons share the row equally, two halves when both
        // exist.
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    private LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Converts dp to pixels with the screen density and rounds; at density 2.75, dp(8) gives 22
     * and dp(24) gives 66.
     */
    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** Closes the dialog. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The Completion step that ActionItem.onClick calls directly when the listener is not a
     * ButtonHandler.
     */
    @Override
    public void complete() {
        dismiss();
    }
}
