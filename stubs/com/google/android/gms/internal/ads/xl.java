// Stand-in for an AdMob SDK internal (an ad request); ads are not served here.
package com.google.android.gms.internal.ads;

/** An ad request: ad unit, versions, content info, app info, options and targeting. */
public class xl {
    public final String adUnit;
    public final ub_2 versions;
    public final pi_2 content;
    public final ah_2 appInfo;
    public final bp options;
    public final uj targeting;

    public xl(String adUnit, ub_2 versions, pi_2 content, ah_2 appInfo, bp options, uj targeting) {
        this.adUnit = adUnit;
        this.versions = versions;
        this.content = content;
        this.appInfo = appInfo;
        this.options = options;
        this.targeting = targeting;
    }
}
