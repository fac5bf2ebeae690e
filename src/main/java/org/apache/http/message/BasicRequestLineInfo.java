package org.apache.http.message;

import http.ProtocolVersionInfo;
import http.RequestLineInfo;

/**
 * httpcore's BasicRequestLine. method, uri and version hold the parts as the formatter reads
 * them.
 */
public class BasicRequestLineInfo extends BasicRequestLine implements RequestLineInfo {
    public final String method;
    public final String uri;
    public final ProtocolVersionInfo version;

    public BasicRequestLineInfo(String method, String uri, ProtocolVersionInfo version) {
        super(method, uri, version);
        this.method = method;
        this.uri = uri;
        this.version = version;
    }
}
