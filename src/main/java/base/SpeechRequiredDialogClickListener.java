/*
 * Handles every button of a dialog. The positive button opens the Google app's listing in a store
 * app, or falls back to the web listing in a browser. Every button, including the positive one,
 * then dismisses the dialog.
 */
package base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Answers the "speech recognition is not available" dialog: yes opens the Google app's store
 * page (it provides speech recognition), no closes the dialog.
 */
public final class SpeechRequiredDialogClickListener implements DialogInterface.OnClickListener {

    private static final String GOOGLE_APP = "com.google.android.googlequicksearchbox";

    private final int kind;

    private final Context context;

    public SpeechRequiredDialogClickListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_APP)));
            } catch (ActivityNotFoundException e) {
                // Thrown when no app handles market: links; this second start can itself throw if
                // no browser is available either.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + GOOGLE_APP)));
            }
        }
        dialog.dismiss();
    }
}
