// Stand-in for an AdMob SDK internal (a notification or product builder); ads are not served here.
package com.google.android.gms.internal.ads;

/**
 * Holds a title q and a text (or type) y: built from a push notification payload's title and body,
 * or filled by the caller as a product id and type.
 */
public class g30 {
    public String q;
    public String y;

    public g30(int kind) {
    }

    public g30(compat.NotificationPayload payload) {
        this.q = payload.getString("gcm.n.title");
        this.y = payload.getString("gcm.n.body");
    }
}
