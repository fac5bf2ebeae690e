/*
 * Runnable that asks a CpuGaugeCollector for one CPU reading for the given timer and appends it to
 * the collector's sample queue, so the reading is taken on whichever thread runs the task.
 */
package app.metrics;

import db.Timer;

import perfdata.CpuMetric;

public final class MetricEnqueueTask implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer sample;

    public MetricEnqueueTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = cpuGaugeCollector;
        this.sample = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Timer timer = this.sample;
        CpuGaugeCollector cpuGaugeCollector = this.collector;
        // Every kind takes the same path. A null result from collectCpu is dropped instead of
        // queued.
        switch (kind) {
            case 0:
                CpuMetric cpuMetric = cpuGaugeCollector.collectCpu(timer);
                if (cpuMetric != null) {
                    cpuGaugeCollector.samples.add(cpuMetric);
                    return;
                }
                return;
            default:
                CpuMetric cpuReading = cpuGaugeCollector.collectCpu(timer);
                if (cpuReading != null) {
                    cpuGaugeCollector.samples.add(cpuReading);
                    return;
                }
                return;
        }
    }
}
