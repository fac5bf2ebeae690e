package com.brilarix.smartnotes.ui.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.bn;

/**
 * The native ad template of the lists and screens: shows a loaded ad's headline in the template's
 * styles. With no ad loaded it stays empty.
 */
public class TemplateView extends FrameLayout {

    private Object styles;
    private bn nativeAd;
    private TextView headlineView;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The template's styles. */
    public void setStyles(oc.a_2 styles) {
        this.styles = styles;
    }

    /** Shows the ad. */
    public void setNativeAd(bn ad) {
        this.nativeAd = ad;
        if (headlineView == null) {
            headlineView = new TextView(getContext());
            addView(headlineView);
        }
        headlineView.setText(ad != null ? ad.getHeadline() : null);
    }

    public bn getNativeAd() {
        return nativeAd;
    }
}
