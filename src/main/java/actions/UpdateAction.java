/*
 * Handles the update dialog's button: handle asks the system to view url through the activity,
 * logs the failure when no app can, and then completes so the dialog closes either way.
 */
package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.AppLogger;
import fd.Completion;
import fd.ButtonHandler;

/**
 * The "Update" button of the update dialog (kind 9): opens the update target address, then closes
 * the dialog.
 */
public final class UpdateAction implements ButtonHandler {
    public final Object owner;
    public final Activity activity;
    public final String url;
    public final int kind;

    public UpdateAction(Object owner, Activity activity, String url, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void handle(Completion completion) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppLogger.handleException(e);
        }
        // Runs after the catch, so a missing viewer still lets the dialog close.
        completion.complete();
    }
}
