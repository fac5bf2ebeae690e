// Stand-in for an AdMob SDK internal (ad data on a request uri); ads are not served here.
package com.google.android.gms.internal.ads;

import android.net.Uri;

/** Adds the ad's data to a request uri. */
public final class m8_2 {
    public static Uri c(Uri uri, Object adData) throws n8_2 {
        if (adData == null) {
            throw new n8_2("No ad data");
        }
        return uri.buildUpon().appendQueryParameter("ms", String.valueOf(adData)).build();
    }
}
