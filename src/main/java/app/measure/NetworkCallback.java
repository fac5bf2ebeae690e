package app.measure;

import java.util.Map;

/** Receives the outcome of a network request. */
public interface NetworkCallback {

    void onResult(String name, int status, Throwable throwable, byte[] body, Map headers);
}
