// Stand-in for Firebase Performance's memory gauge metric (firebase-perf is not served).
package perfdata;

import com.google.protobuf.s_2;

/**
 * One memory reading: when it was taken (microseconds) and the used app memory in KB. Built
 * through its builder, whose y is the instance being filled.
 */
public final class MemoryGaugeMetric {

    public long clientTimeUs;
    public int usedAppJavaHeapMemoryKb;

    /** A builder over a new, empty reading. */
    public static s_2 newBuilder() {
        return new s_2(new MemoryGaugeMetric());
    }

    public static void setTimestampUs(MemoryGaugeMetric metric, long timestampUs) {
        metric.clientTimeUs = timestampUs;
    }

    public static void setUsedMemoryKb(MemoryGaugeMetric metric, int usedKb) {
        metric.usedAppJavaHeapMemoryKb = usedKb;
    }
}
