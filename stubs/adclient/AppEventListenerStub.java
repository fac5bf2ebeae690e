// Stand-in for the Mobile Ads SDK's IAppEventListener stub (AdMob is not served).
package adclient;

/** The local side of an app event listener; defaultFlags are its binder flags. */
public final class AppEventListenerStub {

    public static final int defaultFlags = 0;

    private AppEventListenerStub() {
    }
}
