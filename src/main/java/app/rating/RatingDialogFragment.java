/*
 * Builds a rating dialog from the RatingDialogOptions in the fragment arguments: a centred
 * five-star bar in half-star steps and three buttons. The positive button converts the rating to
 * half stars and compares it with the threshold, then either opens the store or runs the feedback
 * action. The other two buttons run their dispatcher only if it is a DialogAction.
 */
package app.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dialogs.DialogAction;

/**
 * Asks the user to rate the app with stars. A rating at or above the options' threshold opens
 * the app's store page; a lower one runs the feedback action. "Later" closes the dialog, "Never"
 * runs the cancel button's action.
 */
public final class RatingDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must hold the options under DialogOptions; requireArguments throws if the
        // fragment was given no arguments.
        final RatingDialogOptions options = (RatingDialogOptions) requireArguments().getSerializable("DialogOptions");
        final RatingBar ratingBar = new RatingBar(requireContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(0.5f);
        LinearLayout frame = new LinearLayout(requireContext());
        frame.setGravity(Gravity.CENTER);
        frame.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new AlertDialog.Builder(requireContext())
                .setTitle("Rate this app")
                .setView(frame)
                .setPositiveButton("Rate", (dialog, which) -> {
                    // The star rating is doubled and rounded to half stars. For example, 3.5 stars
                    // gives 7, which opens the store when the threshold is 7 or lower.
                    int halfStars = Math.round(ratingBar.getRating() * 2);
                    if (halfStars >= options.ratingThreshold) {
                        openStorePage();
                    } else if (options.feedbackAction != null) {
                        options.feedbackAction.run();
                    }
                })
                .setNeutralButton("Later", (dialog, which) -> runDispatcher(options.neutralButton))
                .setNegativeButton("Never", (dialog, which) -> runDispatcher(options.cancelButton))
                .create();
    }

    private static void runDispatcher(RatingDialogOptions.ButtonOptions button) {
        // A dispatcher of any other type does nothing, and neither does a null one, because
        // instanceof is false for null.
        if (button.dispatcher instanceof DialogAction) {
            ((DialogAction) button.dispatcher).run();
        }
    }

    private void openStorePage() {
        String packageName = requireContext().getPackageName();
        try {
            // Tries the store app's market link first; if no activity handles it, falls back to
            // the web store page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
