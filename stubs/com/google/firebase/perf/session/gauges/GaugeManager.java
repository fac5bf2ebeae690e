// Stand-in for Firebase Performance's gauge manager (Firebase Performance is not served).
package com.google.firebase.perf.session.gauges;

/** Collects CPU and memory gauges for a session; nothing is collected or sent here. */
public class GaugeManager {

    /** Sends the session's gauge metadata. */
    public static void a(GaugeManager manager, String sessionId, Object metadata) {
    }

    /** Collects the session's gauges once. */
    public static void c(GaugeManager manager, String sessionId, Object metadata) {
    }
}
