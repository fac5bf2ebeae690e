package org.apache.http.message;

import http.ProtocolVersionInfo;
import http.RequestLineInfo;

/**
 * httpcore's BasicRequestLine. y, z and q hold the method, uri and version as the formatter reads
 * them.
 */
public class e_2 extends BasicRequestLine implements RequestLineInfo {
    public final String y;
    public final String z;
    public final ProtocolVersionInfo q;

    public e_2(String method, String uri, ProtocolVersionInfo version) {
        super(method, uri, version);
        this.y = method;
        this.z = uri;
        this.q = version;
    }
}
