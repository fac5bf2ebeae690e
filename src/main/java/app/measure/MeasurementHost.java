package app.measure;

import java.util.Map;

/** The owner that network results are reported to. */
public interface MeasurementHost {

    void onNetworkResult(String name, int status, Throwable throwable, byte[] body, Map headers);
}
