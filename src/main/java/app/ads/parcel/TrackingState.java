/*
 * Mutable tracking record with three constructors that leave different defaults. The no-argument
 * one sets count to -1 and mode to 1. The payload one leaves count and mode at Java's default of
 * 0. The copy constructor copies every field.
 */
package app.ads.parcel;

import com.google.android.gms.internal.ads.dh1;

import flags.FeatureFlags;

public final class TrackingState {
    public Object payload;
    public boolean started;
    public int index;
    public boolean done;
    public boolean flag;
    public int count;
    public int mode;

    public TrackingState() {
        flag = false;
        count = -1;
        index = 0;
        started = false;
        mode = 1;
        done = false;
    }

    public TrackingState(dh1 payload) {
        this.payload = payload;
    }

    public TrackingState(TrackingState other) {
        flag = other.flag;
        count = other.count;
        index = other.index;
        started = other.started;
        mode = other.mode;
        // The cast requires other.payload to be null or a FeatureFlags, otherwise it throws
        // ClassCastException.
        payload = (FeatureFlags) other.payload;
        done = other.done;
    }

    /**
     * flag ends up true only when the flag bit OR delta is exactly 1. Flag false with delta 1
     * gives true, flag true with delta 0 gives true, and delta 2 gives 2 or 3, so flag becomes
     * false.
     */
    public final void advance(int delta) {
        this.flag = 1 == ((this.flag ? 1 : 0) | delta);
        this.count += delta;
    }
}
