/*
 * Defers one GaugeManager call, with a session id and gauge metadata, so it can run on another
 * thread. The kind fixed at construction picks which of the two static calls runs.
 */
package app.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import perfdata.GaugeMetadata;

public final class GaugeTask implements Runnable {
    public final int kind;
    public final GaugeMetadata config;
    public final GaugeManager gaugeManager;
    public final String sessionId;

    public GaugeTask(GaugeManager gaugeManager, String sessionId, GaugeMetadata gaugeMetadata, int kind) {
        this.kind = kind;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.config = gaugeMetadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        GaugeManager gaugeManager = this.gaugeManager;
        GaugeMetadata gaugeMetadata = this.config;
        String sessionId = this.sessionId;
        // Kind 0 calls c. Any other value, not just 1, falls through to a, so an unexpected kind
        // still runs a.
        switch (kind) {
            case 0:
                GaugeManager.c(gaugeManager, sessionId, gaugeMetadata);
                return;
            default:
                GaugeManager.a(gaugeManager, sessionId, gaugeMetadata);
                return;
        }
    }
}
