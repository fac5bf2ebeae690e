package http;

import org.apache.http.ProtocolVersion;

/** A protocol name with its major and minor version, such as HTTP 1.1. */
public class ProtocolVersionInfo extends ProtocolVersion {
    public ProtocolVersionInfo(String protocol, int major, int minor) {
        super(protocol, major, minor);
    }
}
