// Stand-in for a Play services SDK internal (a merged event and sink); the SDK is not served here.
package com.google.android.gms.internal.auth;

import android.location.Location;
import android.view.View;

/**
 * An event wrapper or a location sink, by use: built around an event builder it carries that
 * event; as a sink it keeps the last location handed to it. b clears a bound view's tag.
 */
public class j_2 {
    public final Object event;
    public Location lastLocation;

    public j_2() {
        this.event = null;
    }

    public j_2(Object event) {
        this.event = event;
    }

    /** Takes a location. */
    public void f(Location location) {
        this.lastLocation = location;
    }

    /** Clears the view's tag, as a binding does for the views it holds. */
    public static void b(View view) {
        view.setTag(null);
    }
}
