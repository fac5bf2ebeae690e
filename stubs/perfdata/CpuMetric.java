// Stand-in for Firebase Performance's CPU metric (firebase-perf is not served).
package perfdata;

/**
 * One CPU reading: when it was taken and the user and system CPU time used, in microseconds.
 */
public final class CpuMetric {

    public final long timestampUs;
    public final long userTimeUs;
    public final long systemTimeUs;

    public CpuMetric(long timestampUs, long userTimeUs, long systemTimeUs) {
        this.timestampUs = timestampUs;
        this.userTimeUs = userTimeUs;
        this.systemTimeUs = systemTimeUs;
    }
}
