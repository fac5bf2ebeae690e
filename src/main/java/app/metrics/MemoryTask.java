/*
 * Runnable submitted by MemoryGaugeCollector that takes one memory reading for the given timer and
 * appends it to the collector's sample queue. startCollecting passes kind 0 for periodic runs, and
 * collectOnce passes kind 1 for a single run.
 */
package app.metrics;

import db.Timer;

import perfdata.MemoryGaugeMetric;

public final class MemoryTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer sample;

    public MemoryTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = memoryGaugeCollector;
        this.sample = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Timer timer = this.sample;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        // Both branches do the same work. A null timer makes createMetric return null, so nothing
        // is queued.
        switch (kind) {
            case 0:
                MemoryGaugeMetric memoryMetric = memoryGaugeCollector.createMetric(timer);
                if (memoryMetric != null) {
                    memoryGaugeCollector.samples.add(memoryMetric);
                    return;
                }
                return;
            default:
                MemoryGaugeMetric memoryReading = memoryGaugeCollector.createMetric(timer);
                if (memoryReading != null) {
                    memoryGaugeCollector.samples.add(memoryReading);
                    return;
                }
                return;
        }
    }
}
