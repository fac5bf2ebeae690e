// Stand-in for an AdMob SDK internal (the request's content info); ads are not served here.
package com.google.android.gms.internal.ads;

/** The content url, keywords and options of an ad request. */
public class pi_2 {
    public final android.net.Uri url;
    public final java.util.List keywords;
    public final wx0 options;

    public pi_2(android.net.Uri url, java.util.List keywords, wx0 options) {
        this.url = url;
        this.keywords = keywords;
        this.options = options;
    }
}
