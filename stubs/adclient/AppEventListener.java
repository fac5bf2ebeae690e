// Stand-in for the Mobile Ads SDK's IAppEventListener (AdMob is not served).
package adclient;

import android.os.IInterface;

/** Hears app events that an ad sends; no ad is ever shown here. */
public interface AppEventListener extends IInterface {
}
