package app.util;

/**
 * Callbacks of a full-screen ad's content: dismissed, failed to show and shown. Each does nothing
 * unless overridden.
 */
public abstract class FullScreenContentCallback {

    public final int kind;

    public FullScreenContentCallback(int kind) {
        this.kind = kind;
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
