/*
 * Handles the outcome of loading an ad for one activity. A failure logs the error and leaves
 * activity.ad null. A success stores the ad there and hooks an AdContentCallback to it, so later
 * show, dismiss and failure events update the same activity.
 */
package app.notes.list;

import android.os.RemoteException;

import app.util.AppLogger;

import com.google.android.gms.internal.ads.wj;
import com.brilarix.smartnotes.ui.note.NoteEditorActivity;

import g5.k_2;

import n5.i0_2;
import n5.r_2;

import p5.d0_2;

public final class AdLoadCallback extends q5.b_2 {
    public final ThemedActivity activity;

    public AdLoadCallback(NoteEditorActivity noteEditorActivity) {
        this.activity = noteEditorActivity;
    }

    @Override
    public final void l(k_2 error) {
        AppLogger.log("e", (String) error.c);
        this.activity.ad = null;
        AppLogger.log("e", String.format("domain: %s, code: %d, message: %s", (String) error.d,
                Integer.valueOf(error.b), (String) error.c));
    }

    @Override
    public final void m(Object obj) {
        q5.a_2 interstitialAd = (q5.a_2) obj;
        this.activity.ad = interstitialAd;
        AppLogger.log("e", "onAdLoaded");
        AdContentCallback adContentCallback = new AdContentCallback(this);
        wj interstitial = (wj) interstitialAd;
        try {
            i0_2 delegate = interstitial.c;
            // Without a delegate no content callback is attached, and a RemoteException is logged
            // rather than rethrown, so the ad stays stored in either case.
            if (delegate != null) {
                delegate.X1(new r_2(adContentCallback));
            }
        } catch (RemoteException e) {
            d0_2.l("#007 Could not call remote method.", e);
        }
    }
}
