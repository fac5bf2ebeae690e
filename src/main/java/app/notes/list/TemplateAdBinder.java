/*
 * Displays a loaded native ad in a template view. The container, which must be a TemplateView or
 * the cast fails, is made visible, given fresh default styles and bound to the ad. Both branches
 * of the kind switch take these same steps.
 */
package app.notes.list;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.bn;
import com.brilarix.smartnotes.ui.nativeads.TemplateView;

public final class TemplateAdBinder implements u5.b_2 {
    public final ViewGroup container;
    public final int kind;

    public TemplateAdBinder(ViewGroup container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void a(bn nativeAd) {
        switch (this.kind) {
            case 0:
                oc.a_2 styles = new oc.a_2();
                TemplateView templateView = (TemplateView) this.container;
                // Made visible before binding, so a container hidden until an ad arrives appears
                // only once one is available.
                templateView.setVisibility(View.VISIBLE);
                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);
                return;
            default:
                oc.a_2 styles2 = new oc.a_2();
                TemplateView templateView2 = (TemplateView) this.container;
                templateView2.setVisibility(View.VISIBLE);
                templateView2.setStyles(styles2);
                templateView2.setNativeAd(nativeAd);
                return;
        }
    }
}
