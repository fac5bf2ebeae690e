// Stand-in for OkHttp's internal RealConnection, whose internals the code reads under renamed names that the served OkHttp doesn't expose.
package connections;

import java.util.ArrayList;
import java.util.List;

import httpclient.RouteInfo;
import httpclient.TargetAddress;

/**
 * A pooled connection to a host: the streams allocated on it, and its HTTP/2 connection when it
 * speaks HTTP/2. Nothing is connected here.
 */
public class PooledConnection {

    public final List allocations = new ArrayList();

    public Object http2Connection;

    public final TargetAddress address;

    public PooledConnection(TargetAddress address) {
        this.address = address;
    }

    /** True when this connection can carry a stream to the address (by route when given). */
    public boolean isEligible(TargetAddress target, RouteInfo route) {
        return allocations.isEmpty() && address != null && address.equals(target);
    }
}
