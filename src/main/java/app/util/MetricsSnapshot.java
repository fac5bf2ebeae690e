/*
 * Immutable holder of six values copied by cast from an AdRequestParams. A field of the wrong type
 * throws ClassCastException, and a null field stays null.
 */
package app.util;

import params.AdRequestParams;

public final class MetricsSnapshot {
    public final MetricsKind kind;
    public final Long count;
    public final MetricsStats stats;
    public final Long total;
    public final MetricsDetail detail;
    public final Long peak;

    public MetricsSnapshot(AdRequestParams builder) {
        this.kind = (MetricsKind) builder.kind;
        this.count = (Long) builder.count;
        this.stats = (MetricsStats) builder.stats;
        this.total = (Long) builder.total;
        this.detail = (MetricsDetail) builder.detail;
        this.peak = (Long) builder.peak;
    }
}
