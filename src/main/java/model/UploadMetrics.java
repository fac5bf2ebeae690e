package model;

/** The time window of a metrics upload: from the last upload (startMs) to now (endMs). */
public final class UploadMetrics {

    public final long startMs;
    public final long endMs;

    public UploadMetrics(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
