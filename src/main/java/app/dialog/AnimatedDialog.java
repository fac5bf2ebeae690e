package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.buttons.DialogButton;
import app.common.DialogMessage;
import app.common.DialogTitle;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A confirmation dialog with a title, a message, an optional Lottie animation on top and two
 * buttons. The animation is a raw resource (animationRes) or, when that is -111, an asset file.
 */
public final class AnimatedDialog {
    public static final int NO_RESOURCE = -111;

    public final Activity activity;
    public final DialogTitle title;
    public final DialogMessage message;
    public final boolean cancelable;
    public final DialogButton positive;
    public final DialogButton negative;
    public final int animationRes;
    public final String animationFile;
    public AlertDialog dialog;

    public AnimatedDialog(Activity activity, DialogTitle title, DialogMessage message, boolean cancelable,
                          DialogButton positive, DialogButton negative, int animationRes, String animationFile) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positive = positive;
        this.negative = negative;
        this.animationRes = animationRes;
        this.animationFile = animationFile;
    }

    /** Builds and shows the dialog. */
    public final AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title.text);
        }
        if (message != null) {
            builder.setMessage(message.text);
        }
        builder.setCancelable(cancelable);
        LottieAnimationView animation = buildAnimation(activity);
        if (animation != null) {
            LinearLayout frame = new LinearLayout(activity);
            frame.addView(animation, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (160 * activity.getResources().getDisplayMetrics().density)));
            builder.setView(frame);
        }
        if (positive != null) {
            builder.setPositiveButton(positive.text, positive.listener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative.text, negative.listener);
        }
        dialog = builder.show();
        return dialog;
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private LottieAnimationView buildAnimation(Context context) {
        if (animationRes == NO_RESOURCE && !assetExists(context, animationFile)) {
            return null;
        }
        LottieAnimationView view = new LottieAnimationView(context);
        // A file that does not parse leaves the dialog without an animation.
        view.setFailureListener(error -> view.setVisibility(android.view.View.GONE));
        if (animationRes != NO_RESOURCE) {
            view.setAnimation(animationRes);
        } else {
            view.setAnimation(animationFile);
        }
        view.setRepeatCount(-1);
        view.playAnimation();
        return view;
    }

    private static boolean assetExists(Context context, String name) {
        if (name == null) {
            return false;
        }
        try (InputStream in = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
