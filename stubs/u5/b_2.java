// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener (play-services-ads is not served).
package u5;

import com.google.android.gms.internal.ads.bn;

/**
 * Told when a native ad has loaded (which, with no ad service here, does not happen).
 */
public interface b_2 {
    void a(bn nativeAd);
}
