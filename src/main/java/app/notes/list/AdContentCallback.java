package app.notes.list;

import app.util.AppLogger;

import app.util.b0_2;

public final class AdContentCallback extends b0_2 {
    public final AdLoadCallback host;

    public AdContentCallback(AdLoadCallback adLoadCallback) {
        super(0);
        this.host = adLoadCallback;
    }

    /**
     * Dismissal clears the stored ad so it cannot be shown twice, then closes the host activity.
     */
    @Override
    public final void l() {
        ThemedActivity activity = this.host.activity;
        activity.ad = null;
        activity.finish();
        AppLogger.log("e", "The ad was dismissed.");
    }

    /**
     * A failed show only drops the ad; the activity stays open.
     */
    @Override
    public final void m() {
        this.host.activity.ad = null;
        AppLogger.log("e", "The ad failed to show.");
    }

    @Override
    public final void n() {
        AppLogger.log("e", "The ad was shown.");
    }
}
