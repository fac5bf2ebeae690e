/*
 * Samples used heap memory on one background thread, either once or at a fixed rate, and appends
 * each reading to a concurrent queue. Both scheduling methods submit a MemoryTask that calls
 * createMetric and queues any non-null result. Scheduling failures are logged, not thrown.
 */
package app.metrics;

import app.util.MemoryUnits;

import com.google.protobuf.s_2;

import db.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.PerfLogger;

import perfdata.MemoryGaugeMetric;

public final class MemoryGaugeCollector {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public ScheduledFuture collectionFuture;
    public long intervalMillis;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    public MemoryGaugeCollector() {
        // A single-thread executor runs one-shot and periodic samples one after another, never in
        // parallel.
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.collectionFuture = null;
        // The value -1 marks that no fixed-rate collection has been started yet.
        this.intervalMillis = -1L;
        this.executor = scheduledExecutor;
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    public final void collectOnce(Timer timer) {
        synchronized (this) {
            try {
                this.executor.schedule(new MemoryTask(this, timer, 1), 0L, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                LOGGER.warn("Unable to collect Memory Metric: " + e.getMessage());
            }
        }
    }

    public final MemoryGaugeMetric createMetric(Timer timer) {
        if (timer == null) {
            return null;
        }
        long startUs = timer.startUs;
        // The timestamp is start plus elapsed microseconds: a start of 1,000,000 and an elapsed
        // time of 250 give 1,000,250.
        long elapsedUs = timer.getElapsedUs() + startUs;
        s_2 builder = MemoryGaugeMetric.newBuilder();
        builder.i();
        MemoryGaugeMetric.setTimestampUs((MemoryGaugeMetric) builder.y, elapsedUs);
        // Integer division truncates: 3,146,000 bytes in use gives 3072.
        Runtime runtime = this.runtime;
        // used heap in kilobytes
        int converted = MemoryUnits.toInt((runtime.totalMemory() - runtime.freeMemory()) * 1L / 1024L);
        builder.i();
        MemoryGaugeMetric.setUsedMemoryKb((MemoryGaugeMetric) builder.y, converted);
        return (MemoryGaugeMetric) builder.g();
    }

    public final synchronized void startCollecting(long intervalMillis, Timer timer) {
        // The interval is stored before scheduling, so it keeps the new value even if the executor
        // rejects the task.
        this.intervalMillis = intervalMillis;
        try {
            // An initial delay of 0 takes the first sample at once. A non-positive interval makes
            // scheduleAtFixedRate throw IllegalArgumentException, which is not caught here.
            this.collectionFuture = this.executor.scheduleAtFixedRate(new MemoryTask(this, timer, 0), 0L, intervalMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LOGGER.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }
}
