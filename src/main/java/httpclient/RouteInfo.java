package httpclient;

import java.net.InetSocketAddress;

/** The route of a connection: its address and the socket address it reaches it at. */
public class RouteInfo {
    public final TargetAddress address;
    public final InetSocketAddress socketAddress;

    public RouteInfo(TargetAddress address, InetSocketAddress socketAddress) {
        this.address = address;
        this.socketAddress = socketAddress;
    }
}
