package app.notes.list;

import app.util.AppLogger;

/**
 * Listens for the end of the ads SDK initialisation that the editor starts before loading an
 * interstitial.
 */
public final class AdRequestListener {

    public void onInitializationComplete(Object status) {
        AppLogger.logEvent("e", "loadInterstitialAd : onInitializationComplete");
    }
}
