package httpclient;

/** The address a connection goes to: host and port. */
public class TargetAddress {
    public final String host;
    public final int port;

    public TargetAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
