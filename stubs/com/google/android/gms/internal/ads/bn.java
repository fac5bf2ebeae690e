// Stand-in for an AdMob SDK internal (a loaded native ad); ads are not served here.
package com.google.android.gms.internal.ads;

/** A loaded native ad; with no fill none is ever made, but the type holds what a template shows. */
public class bn {
    public String headline;
    public String body;
    public String callToAction;

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
