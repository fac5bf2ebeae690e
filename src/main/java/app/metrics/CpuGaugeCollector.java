package app.metrics;

import db.Timer;

import perfdata.CpuMetric;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects the process's CPU readings for performance monitoring into {@link #samples}. The
 * performance-monitoring service is not present, so no reading is taken: each collection gives
 * none and nothing is queued.
 */
public final class CpuGaugeCollector {

    public final ConcurrentLinkedQueue samples = new ConcurrentLinkedQueue();

    /** One CPU reading at the timer's time; null when none can be taken. */
    public CpuMetric collectCpu(Timer timer) {
        return null;
    }
}
