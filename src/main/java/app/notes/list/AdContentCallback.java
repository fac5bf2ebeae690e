/*
 * Reacts to full-screen events of an ad whose activity is reached through host. Dismissal clears
 * activity.ad and finishes the activity, a failed show clears activity.ad only, and a successful
 * show is just logged.
 */
package app.notes.list;

import app.util.AppLogger;

import app.util.FullScreenContentCallback;

public final class AdContentCallback extends FullScreenContentCallback {
    public final AdLoadCallback host;

    public AdContentCallback(AdLoadCallback adLoadCallback) {
        super(0);
        this.host = adLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ThemedActivity activity = this.host.activity;
        activity.ad = null;
        activity.finish();
        AppLogger.log("e", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Only the reference is dropped here, and the activity stays open.
        this.host.activity.ad = null;
        AppLogger.log("e", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.log("e", "The ad was shown.");
    }
}
