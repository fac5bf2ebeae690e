package app.store;

/** The log tag of the network state tracker. */
public final class NetworkTrackerConstants {

    public static final String TAG = "NetworkStateTracker";

    private NetworkTrackerConstants() {
    }
}
