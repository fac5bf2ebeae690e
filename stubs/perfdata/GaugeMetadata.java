// Stand-in for Firebase Performance's gauge metadata (firebase-perf is not served).
package perfdata;

/**
 * Metadata of a gauge collection run: the process name and the device's memory figures in KB.
 */
public final class GaugeMetadata {

    public final String processName;
    public final int deviceRamSizeKb;
    public final int maxAppJavaHeapMemoryKb;

    public GaugeMetadata(String processName, int deviceRamSizeKb, int maxAppJavaHeapMemoryKb) {
        this.processName = processName;
        this.deviceRamSizeKb = deviceRamSizeKb;
        this.maxAppJavaHeapMemoryKb = maxAppJavaHeapMemoryKb;
    }
}
