package app.perfmetrics;

/** A metric waiting to be sent, with the app state it was taken in. */
public final class PendingMetric {

    public final Object metric;
    public final Object appState;

    public PendingMetric(Object metric, Object appState) {
        this.metric = metric;
        this.appState = appState;
    }
}
