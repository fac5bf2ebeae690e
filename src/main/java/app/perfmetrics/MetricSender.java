package app.perfmetrics;

import app.perflog.PerfLogger;

/**
 * Sends performance metrics. No performance-monitoring service is present, so a metric is only
 * logged.
 */
public final class MetricSender {

    public static final PerfLogger LOGGER = new PerfLogger();

    public void send(Object metric, Object appState) {
        LOGGER.debug("Dropping metric, no performance service: " + metric);
    }
}
